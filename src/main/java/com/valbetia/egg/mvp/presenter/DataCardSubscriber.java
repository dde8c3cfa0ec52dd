/*
 * Subscriber for a user's data card request that updates the presenter's load-service page and
 * view together. The presenter's loaded flag decides whether a failure replaces the screen with a
 * callback page: a code 100 result clears it, so later failures only update the view and show a
 * message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;
import com.valbetia.egg.mvp.ui.callback.CallbackError;
import com.valbetia.egg.mvp.ui.callback.CallbackTimeout;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DataCardSubscriber extends ErrorHandleSubscriber<UserDataCardInfoResult> {
    final ActivityDataCardPresenter presenter;

    DataCardSubscriber(ActivityDataCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserDataCardInfoResult result) {
        // Codes other than 100 and 200 match no case, so the view is not updated at all.
        switch (result.getCode()) {
            case 100:
                presenter.loadService.showSuccess();
                presenter.loaded = false;
                presenter.mRootView.showDataCard(true, result.getmDataCardInfo(), presenter.friends);
                break;
            case 200:
                if (presenter.loaded) {
                    presenter.loadService.showCallback(CallbackError.class);
                }
                presenter.mRootView.showDataCard(false, null, presenter.friends);
                presenter.mRootView.showMessage("数据获取失败，请下拉刷新...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors use the CallbackTimeout page rather than CallbackError, still only while
        // loaded is true.
        super.onError(e);
        if (presenter.loaded) {
            presenter.loadService.showCallback(CallbackTimeout.class);
        }
        presenter.mRootView.showDataCard(false, null, presenter.friends);
        presenter.mRootView.showMessage("访问超时...");
    }
}
