/*
 * Handles the first load of posts for FragmentHollowPresenter and maps the result code onto the
 * view. Code 100 shows the posts, and 300 shows the empty state with a no-data message. Code 200
 * or any unknown code hides the empty state and reports a data error. On a stream error the
 * RxErrorHandler is called first, then the view hides the empty state and shows the throwable's
 * message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HollowPostSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final FragmentHollowPresenter presenter;

    HollowPostSubscriber(FragmentHollowPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        switch (result.getCode()) {
            case 100:
                // Stores the result's own list rather than a copy, so later appends by
                // HollowLoadMoreSubscriber go into this same list object.
                presenter.posts = result.getDatalist();
                presenter.mRootView.showPosts(presenter.posts);
                break;
            case 200:
                presenter.mRootView.hideEmpty();
                presenter.mRootView.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.mRootView.showEmpty();
                presenter.mRootView.showMessage("没有数据...");
                break;
            default:
                presenter.mRootView.hideEmpty();
                presenter.mRootView.showMessage("获取数据错误...");
                break;

        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.hideEmpty();
        presenter.mRootView.showMessage(t.getMessage());
    }
}
