/*
 * Handles the reply for one topic post. Code 100 takes the first post in the data list, stores its
 * related topic posts on the presenter, and shows the post and those posts. Code 200 or an unknown
 * code hides the feed loader and shows an error. Code 300 shows the loader with a no-data message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopicDetailSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {

    final ActivityTopicContentPresenter presenter;

    TopicDetailSubscriber(ActivityTopicContentPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> listBaseResult) {
        switch (listBaseResult.getCode()) {
            case 100://得到数据
                // Code 100 requires a non-empty data list because element 0 is read. topicPosts is
                // set before showFeed, so the presenter and the view get the same list reference.
                presenter.topicPosts = listBaseResult.getDatalist().get(0).getRelatingTopic();
                presenter.mRootView.showPostItem(listBaseResult.getDatalist().get(0));
                presenter.mRootView.showFeed(presenter.topicPosts);
                break;
            case 200://有错
                presenter.mRootView.hideFeedLoading();
                presenter.mRootView.showMessage("获取数据错误...");
                break;
            case 300://没有数据了
                presenter.mRootView.showFeedLoading();
                presenter.mRootView.showMessage("没有数据...");
                break;
            default:
                presenter.mRootView.hideFeedLoading();
                presenter.mRootView.showMessage("获取数据错误...");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.hideFeedLoading();
        presenter.mRootView.showMessage(t.getMessage());
    }
}
