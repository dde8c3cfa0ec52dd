/*
 * Reports a password change result through the presenter's root view: code 100 shows the changed
 * message, while any other code or an error turns loading off and shows a retry message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.ProgressView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePasswordSubscriber2 extends ErrorHandleSubscriber<BaseResult> {

    final ActivityChangePasswordPresenter presenter;

    ChangePasswordSubscriber2(ActivityChangePasswordPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        switch (baseResult.getCode()){
            case 100:
                presenter.mRootView.showLoading(true);
                presenter.mRootView.showMessage("密码已修改...");
                break;
            default:
                presenter.mRootView.showLoading(false);
                presenter.mRootView.showMessage("密码修改失败，请重试...");
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base handler runs first so the shared RxErrorHandler sees the error before the view
        // changes; if the throwable has no message, string concatenation prints "null" before the
        // retry text.
        super.onError(t);
        presenter.mRootView.showLoading(false);
        presenter.mRootView.showMessage(t.getMessage() + ",密码修改失败，请重试...");
    }

}
