/*
 * Applies the integral history response to ActivityPersonalIncomePresenter's view and its LoadSir
 * service. Code 100 shows success, clears presenter.loadSirRegistered and passes the result to the
 * view. Codes 200, 300 and any other value take identical steps: show the error callback if the
 * flag is still set, report failure and show a message. A stream error does the same but with the
 * timeout callback.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.IntegralView;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;
import com.valbetia.egg.mvp.ui.callback.CallbackError;
import com.valbetia.egg.mvp.ui.callback.CallbackTimeout;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class IntegralSubscriber extends ErrorHandleSubscriber<IntegralResult> {

    final ActivityPersonalIncomePresenter presenter;

    IntegralSubscriber(ActivityPersonalIncomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(IntegralResult result) {
        switch (result.getCode()) {
            case 100:   // 如果status为100，则消息正确
                presenter.loadService.showSuccess();
                // Clearing the flag means that after one success, later failures no longer switch
                // the LoadSir service to a callback page; they only update the view and message.
                presenter.loadSirRegistered = false;
                presenter.mRootView.showIntegralHistory(true, result);
                break;
            case 200:   // 如果status为200，则消息错误
                // Error callbacks are shown only while the flag is set, which means no success has
                // yet cleared it.
                if (presenter.loadSirRegistered)
                    presenter.loadService.showCallback(CallbackError.class);
                presenter.mRootView.showIntegralHistory(false, null);
                presenter.mRootView.showMessage("获取数据失败，请重新打开该页面...");
                break;
            case 300:
                if (presenter.loadSirRegistered)
                    presenter.loadService.showCallback(CallbackError.class);
                presenter.mRootView.showIntegralHistory(false, null);
                presenter.mRootView.showMessage("获取数据失败，请重新打开该页面...");
                break;
            // Unknown codes are treated exactly like 200 and 300.
            default:
                if (presenter.loadSirRegistered)
                    presenter.loadService.showCallback(CallbackError.class);
                presenter.mRootView.showIntegralHistory(false, null);
                presenter.mRootView.showMessage("获取数据失败，请重新打开该页面...");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The RxErrorHandler runs first. CallbackTimeout, not CallbackError, marks a stream
        // failure.
        super.onError(e);
        if (presenter.loadSirRegistered)
            presenter.loadService.showCallback(CallbackTimeout.class);
        presenter.mRootView.showIntegralHistory(false, null);
        presenter.mRootView.showMessage(e.getMessage() + "，请重新打开该页面...");
    }
}
