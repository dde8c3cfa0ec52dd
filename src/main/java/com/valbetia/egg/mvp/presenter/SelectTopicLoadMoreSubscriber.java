/*
 * Subscriber for the next page of topic posts in ActivitySelectTopicPresenter, appending results
 * to the presenter's post list and showing them.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SelectTopicLoadMoreSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final ActivitySelectTopicPresenter presenter;

    SelectTopicLoadMoreSubscriber(ActivitySelectTopicPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        // Code 100 adds the page to presenter.posts and passes only that new page to showPostList;
        // code 300 calls showLoadingView with a no-more-data message; any other code hides the
        // loading view and shows an error message.
        switch (result.getCode()) {
            case 100:
                presenter.posts.addAll(result.getDatalist());
                presenter.mRootView.showPostList(result.getDatalist());
                break;
            case 300:
                presenter.mRootView.showLoadingView();
                presenter.mRootView.showMessage("没有更多数据...");
                break;
            default:
                presenter.mRootView.hideLoadingView();
                presenter.mRootView.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.hideLoadingView();
        presenter.mRootView.showMessage(e.getMessage());
    }
}
