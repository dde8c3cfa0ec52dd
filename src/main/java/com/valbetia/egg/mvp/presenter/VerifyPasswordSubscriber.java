/*
 * Reports the result of verifying the current password for ActivityChangePasswordPresenter. Code
 * 100 passes true and the value of getmPhone() to showResult, then prompts for a new password. Any
 * other code or a stream error passes false and null and shows a verification-failed message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.VerifyUserPasswordResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VerifyPasswordSubscriber extends ErrorHandleSubscriber<VerifyUserPasswordResult> {
    final ActivityChangePasswordPresenter presenter;

    VerifyPasswordSubscriber(ActivityChangePasswordPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerifyUserPasswordResult result) {
        if (result.getCode() == 100){
            presenter.mRootView.showResult(true,result.getmPhone());
            presenter.mRootView.showMessage("验证成功，请输入新密码...");
        }else {
            presenter.mRootView.showResult(false,null);
            presenter.mRootView.showMessage("验证失败，请重试...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // RxErrorHandler handling comes before the view update, and the throwable's message is
        // prefixed to the failure text.
        super.onError(t);
        presenter.mRootView.showResult(false,null);
        presenter.mRootView.showMessage(t.getMessage() + ",验证失败，请重试...");
    }
}
