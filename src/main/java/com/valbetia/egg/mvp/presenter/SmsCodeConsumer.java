/*
 * Checks an SMS verification reply. A code other than 200 shows a code-error message. Code 200
 * copies the reply's success flag into the presenter's smsResult, which must already exist.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.functions.Consumer;

class SmsCodeConsumer implements Consumer<SMSResult> {

    final FragmentLoginSignUpPresenter presenter;

    SmsCodeConsumer(FragmentLoginSignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SMSResult smsResult) throws Exception {
        if (smsResult.getCode() != 200) {
            //验证码错误
            presenter.mRootView.showMessage("验证码错误");
        } else {//一次核对验证码过程
            presenter.smsResult.setSuccess(smsResult.isSuccess());
        }

    }
}
