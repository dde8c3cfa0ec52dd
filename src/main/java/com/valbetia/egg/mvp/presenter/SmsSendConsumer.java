/*
 * Consumes the SMS send result for FragmentLoginSignUpPresenter. It hides the loading indicator
 * before checking the code. Code 200 copies the session id into the stored smsResult and shows a
 * message, code 1012 shows another message, and other codes do nothing more.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.functions.Consumer;

/**
 * Handles the SMS send result and keeps its session id.
 */
class SmsSendConsumer implements Consumer<SMSResult> {

    final FragmentLoginSignUpPresenter presenter;

    SmsSendConsumer(FragmentLoginSignUpPresenter fragmentLoginSignUpPresenter) {
        this.presenter = fragmentLoginSignUpPresenter;
    }

    @Override
    public void accept(SMSResult response) throws Exception {
        presenter.view.hideLoading();
        switch (response.getCode()) {
            case 200:
                // Relies on smsResult having been stored earlier, as SmsCodeSubscriber does on
                // code 200. If it is still null, this call throws.
                presenter.smsResult.setSessionId(response.getSessionId());
                presenter.view.showMessage("短信已发送，等待接收..");
                break;
            case 1012:
                presenter.view.showMessage("图片验证码填写错误..");
                break;
        }
    }

}
