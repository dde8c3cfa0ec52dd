/*
 * Subscriber for ActivitySelectTopicPresenter's post request. It reads the BaseResult code and
 * either stores the post list on the presenter and shows it, or shows a message for no data or an
 * error. Failures go first to the RxErrorHandler through the superclass, and then the view is
 * updated.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SelectTopicSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final ActivitySelectTopicPresenter presenter;

    SelectTopicSubscriber(ActivitySelectTopicPresenter ActivitySelectTopicPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = ActivitySelectTopicPresenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        // 100: data returned, 300: no data, any other code is an error
        switch (result.getCode()) {
            case 100:
                // The list is kept on the presenter before it is shown, so it stays available
                // after this callback.
                this.presenter.posts = result.getDatalist();
                this.presenter.mRootView.showPostList(this.presenter.posts);
                return;
            case 300:
                this.presenter.mRootView.showLoadingView();
                this.presenter.mRootView.showMessage("没有数据...");
                return;
            default:
                this.presenter.mRootView.hideLoadingView();
                this.presenter.mRootView.showMessage("获取数据错误...");
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass call routes the error to the shared RxErrorHandler; the view then hides
        // its loading view and shows the throwable's message, which may be null.
        super.onError(t);
        this.presenter.mRootView.hideLoadingView();
        this.presenter.mRootView.showMessage(t.getMessage());
    }
}
