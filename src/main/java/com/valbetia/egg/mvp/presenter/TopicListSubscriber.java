/*
 * Shows a list of topic posts. Code 100 stores the whole data list as the presenter's topicPosts
 * and shows it. Code 200 and unknown codes hide the feed loader and show an error, and 300 shows
 * the loader with a no-data message. A stream error hides the loader and shows the throwable's
 * message after the RxErrorHandler has seen it.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopicListSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {

    final ActivityTopicContentPresenter presenter;

    TopicListSubscriber(ActivityTopicContentPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> listBaseResult) {
        switch (listBaseResult.getCode()) {
            case 100://得到数据
                // The reference itself is stored, and that same reference is passed to showFeed.
                presenter.topicPosts = listBaseResult.getDatalist();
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
