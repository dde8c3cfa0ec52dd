/*
 * Handles the first-page answer for the signed-in user's posts. Code 100 makes the returned page
 * the presenter's posts list, which later load-more answers extend. Code 300, other codes and
 * errors keep the list from before and add a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Replaces the post list with the first loaded page.
 */
class MyPostRefreshSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {

    final ActivityMyPostPresenter presenter;

    MyPostRefreshSubscriber(ActivityMyPostPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> postBaseResult) {
        switch (postBaseResult.getCode()) {
            case 100:
                // The returned list becomes presenter.posts itself, dropping whatever an earlier
                // refresh and its load-more pages had gathered.
                presenter.posts = postBaseResult.getDatalist();
                presenter.mRootView.showPosts(presenter.posts);
                break;
            case 300:
                presenter.mRootView.appendPosts(presenter.posts);
                presenter.mRootView.showMessage("没有数据...");
                break;
            default:
                presenter.mRootView.showRefreshedPosts(presenter.posts);
                presenter.mRootView.showMessage("获取数据错误...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The RxErrorHandler sees the error before the view redraws the old list and shows the
        // exception's message.
        super.onError(e);
        presenter.mRootView.showRefreshedPosts(presenter.posts);
        presenter.mRootView.showMessage(e.getMessage());
    }
}
