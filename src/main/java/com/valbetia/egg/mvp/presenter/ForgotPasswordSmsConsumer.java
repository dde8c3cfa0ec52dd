/*
 * Handles the SMS send result. It always hides the loading indicator first, and for code 200 it
 * stores the returned session id on the presenter's smsResult and says the SMS was sent.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.InputView;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.functions.Consumer;

class ForgotPasswordSmsConsumer implements Consumer<SMSResult> {
    final FragmentForgotPasswordPresenter presenter;

    ForgotPasswordSmsConsumer(FragmentForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SMSResult smsResult) throws Exception {
        presenter.view.hideLoading();
        // Code 1012 shows a captcha-error message. Any other code matches no case, so only the
        // loading indicator is hidden.
        switch (smsResult.getCode()) {
            case 200: {
                presenter.smsResult.setSessionId(smsResult.getSessionId());
                presenter.view.showMessage("短信已发送，等待接收..");
                break;
            }
            case 1012: {
                presenter.view.showMessage("图片验证码填写错误..");
                break;
            }
        }
    }
}
