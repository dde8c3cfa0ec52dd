package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.functions.Consumer;

/**
 * Handles the check of the SMS code. Code 200 copies the success flag onto the presenter's
 * smsResult; any other code hides loading and says the code is wrong (no sign-in follows then).
 */
class SmsVerifyConsumer implements Consumer<SMSResult> {

    final ActivityEditPhonePresenter presenter;

    SmsVerifyConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SMSResult smsResult) throws Exception {
        if (smsResult.getCode() != 200) {
            presenter.mRootView.hideLoading();
            presenter.mRootView.showMessage("验证码错误");
        } else {
            presenter.smsResult.setSuccess(smsResult.isSuccess());
        }
    }
}
