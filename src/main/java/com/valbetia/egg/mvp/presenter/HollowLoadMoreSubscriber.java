/*
 * Handles a further page of posts for FragmentHollowPresenter. Code 100 appends the page to the
 * presenter's posts and passes only the new page to showPosts. Code 300 shows the empty state with
 * a no-more-data message, and 200 or any unknown code hides the empty state and reports a data
 * error. Stream errors reach the RxErrorHandler before the view is updated.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HollowLoadMoreSubscriber extends ErrorHandleSubscriber<BaseResult<Post>> {
    final FragmentHollowPresenter presenter;

    HollowLoadMoreSubscriber(FragmentHollowPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult<Post> result) {
        switch (result.getCode()) {
            case 100:
                // addAll needs presenter.posts to be non-null and modifiable, so a list must
                // already be stored before this runs.
                presenter.posts.addAll(result.getDatalist());
                presenter.mRootView.showPosts(result.getDatalist());
                break;
            case 200:
                presenter.mRootView.hideEmpty();
                presenter.mRootView.showMessage("获取数据错误...");
                break;
            case 300:
                presenter.mRootView.showEmpty();
                presenter.mRootView.showMessage("没有更多数据...");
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
