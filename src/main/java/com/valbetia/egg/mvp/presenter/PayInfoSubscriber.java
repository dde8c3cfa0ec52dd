/*
 * Shows the outcome of a pay-info request on ActivityPayPresenter's view. Code 100 passes the pay
 * info to showMessage, and 201 passes it to showResult. Codes 403 and 404 report failure with a
 * retry toast, and any other code does nothing. For 404 and for errors, payType picks the view
 * method: showMessage for alipay and showResult for any other type.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.mvp.model.entity.result.PayInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PayInfoSubscriber extends ErrorHandleSubscriber<PayInfoResult> {

    final ActivityPayPresenter presenter;
    /**
     * Must not be null, because the 404 and error paths call equals on it.
     */
    final String payType;

    PayInfoSubscriber(ActivityPayPresenter presenter, RxErrorHandler rxErrorHandler, String payType) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onNext(PayInfoResult payInfoResult) {
        switch (payInfoResult.getCode()) {
            case 100:
                presenter.view.showMessage(true, payInfoResult.getPayInfo());
                break;
            case 201:
                presenter.view.showResult(true, payInfoResult.getPayInfo());

                break;
            case 403:
                // Code 403 always uses showMessage, whatever the pay type.
                presenter.view.showMessage(false, null);
                presenter.view.showToast("充值失败,请重试...");
                break;
            case 404:
                if (payType.equals("alipay")) {
                    presenter.view.showMessage(false, null);
                } else {
                    presenter.view.showResult(false, null);
                }
                presenter.view.showToast("充值失败,请重试...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // The shared error handler runs first; the toast then puts the exception message in front
        // of the retry text.
        super.onError(t);
        if (payType.equals("alipay")) {
            presenter.view.showMessage(false, null);
        } else {
            presenter.view.showResult(false, null);
        }
        presenter.view.showToast(t.getMessage() + ",充值失败,请重试...");
    }
}
