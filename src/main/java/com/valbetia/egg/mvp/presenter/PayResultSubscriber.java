/*
 * Reports the server's answer to a payment on ActivityPayPresenter's view. Codes 0, 2 and 3 count
 * as success and call showLoading(true) with a success toast. Other codes are ignored. An error
 * first goes to the shared error handler and then calls showLoading(false) with a failure toast.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PayResultSubscriber extends ErrorHandleSubscriber<BaseResult> {

    final ActivityPayPresenter presenter;


    PayResultSubscriber(ActivityPayPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        switch (baseResult.getCode()) {
            case 0:
            case 2:
            case 3:
                presenter.view.showLoading(true);
                presenter.view.showToast("支付成功...");
                break;
            default:
                break;

        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.view.showLoading(false);
        presenter.view.showToast("支付失败...");
    }
}
