/*
 * Turns a BaseResult for FragmentHollowPresenter into view updates: code 100 enables load-more,
 * and any other code or an error shows a message and disables load-more.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostListView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FragmentHollowSubscriber extends ErrorHandleSubscriber<BaseResult> {

    final FragmentHollowPresenter presenter;

    FragmentHollowSubscriber(FragmentHollowPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult o) {
        switch (o.getCode()) {
            case 100:
                presenter.mRootView.showLoadMore(true);
                break;
            default:
                presenter.mRootView.showMessage("失败,请重试");
                presenter.mRootView.showLoadMore(false);
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base onError runs before the view update, so the RxErrorHandler is notified even if
        // showing the message fails.
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage());
        presenter.mRootView.showLoadMore(false);
    }

}
