/*
 * Turns the sign-up answer into two view calls: showMessage and then showError. The boolean passed
 * to showError says whether sign-up worked. On success the second argument is the new user id; on
 * a known failure code or an unknown code it is the matching message constant; on a stream error
 * it is the exception's message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.RegisterResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the sign-up answer. Success hands the new user id to the view; any other code shows
 * the reason and has the view fetch a new picture code.
 */
class RegisterSubscriber extends ErrorHandleSubscriber<RegisterResult> {

    final FragmentLoginSignUpPresenter presenter;

    RegisterSubscriber(FragmentLoginSignUpPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(RegisterResult result) {
        switch (result.getCode()) {
            case RegisterResult.REGISTER_SUCCESS:
                presenter.view.showMessage(RegisterResult.MSG_REGISTER_SUCCESS);
                // Here showError also serves as the success path: it gets true with the user id,
                // not an error text.
                presenter.view.showError(true, result.getUserid());
                break;
            case RegisterResult.REGISTER_FAILED:
                presenter.view.showMessage(RegisterResult.MSG_REGISTER_FAILED);
                presenter.view.showError(false, RegisterResult.MSG_REGISTER_FAILED);
                break;
            case RegisterResult.REGISTER_DB:
                presenter.view.showMessage(RegisterResult.MSG_REGISTER_DB);
                presenter.view.showError(false, RegisterResult.MSG_REGISTER_DB);
                break;
            // Any code other than the three named constants lands here and gets the generic error
            // message.
            default:
                presenter.view.showMessage(RegisterResult.MSG_REGISTER_ERR);
                presenter.view.showError(false, RegisterResult.MSG_REGISTER_ERR);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The RxErrorHandler sees the error first. The view then gets a fixed retry text as its
        // message and the raw exception message as the failure detail.
        super.onError(e);
        presenter.view.showMessage("注册失败,请重试...");
        presenter.view.showError(false, e.getMessage());
    }
}
