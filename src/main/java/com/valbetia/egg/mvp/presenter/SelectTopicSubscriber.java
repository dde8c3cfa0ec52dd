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
                this.presenter.posts = result.getDatalist();
                ((PostListView) this.presenter.mRootView).showPostList(this.presenter.posts);
                return;
            case 300:
                ((PostListView) this.presenter.mRootView).showLoadingView();
                ((PostListView) this.presenter.mRootView).showMessage("没有数据...");
                return;
            default:
                ((PostListView) this.presenter.mRootView).hideLoadingView();
                ((PostListView) this.presenter.mRootView).showMessage("获取数据错误...");
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((PostListView) this.presenter.mRootView).hideLoadingView();
        ((PostListView) this.presenter.mRootView).showMessage(t.getMessage());
    }
}
