/*
 * Handles a page of topic posts for ActivityTopicContentPresenter. Only code 100 changes the
 * presenter's state, by appending to topicPosts. Code 300 shows the feed loading state with a
 * message. Code 200, unknown codes and errors hide that state and show a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Appends the loaded topic posts to the feed.
 */
class TopicContentSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {

    final ActivityTopicContentPresenter presenter;

    TopicContentSubscriber(ActivityTopicContentPresenter activityTopicContentPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityTopicContentPresenter;
    }

    @Override
    public void onNext(BaseResult<Post> postBaseResult) {
        switch (postBaseResult.getCode()) {
            case 100:
                // topicPosts accumulates every post loaded so far, while showFeed receives only
                // this response's posts.
                presenter.topicPosts.addAll(postBaseResult.getDatalist());
                presenter.view.showFeed(postBaseResult.getDatalist());
                break;
            case 200:
                presenter.view.hideFeedLoading();
                presenter.view.showMessage("获取数据错误...");
                break;
            case 300:
                // Code 300 is the one branch that shows the feed loading state instead of hiding
                // it.
                presenter.view.showFeedLoading();
                presenter.view.showMessage("没有更多数据...");
                break;
            default:
                presenter.view.hideFeedLoading();
                presenter.view.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.hideFeedLoading();
        presenter.view.showMessage(e.getMessage());
    }

}
