/*
 * Handles the reply to an SMS send request for ActivityEditPhonePresenter. It hides loading first.
 * Code 200 copies the session id into the presenter's smsResult, and 1012 reports a wrong image
 * code.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.functions.Consumer;

class EditPhoneSmsConsumer implements Consumer<SMSResult> {
    final ActivityEditPhonePresenter presenter;

    EditPhoneSmsConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(SMSResult smsResult) throws Exception {

        presenter.view.hideLoading();
        switch (smsResult.getCode()) {
            case 200:
                //请求发送成功
                presenter.smsResult.setSessionId(smsResult.getSessionId());
                presenter.view.showMessage("短信已发送，等待接收..");
                break;
            case 1012:
                //图片验证码填写错误
                presenter.view.showMessage("图片验证码填写错误..");
                break;
            // Any other code shows no message; loading has already been hidden.
            default:
                break;
        }
    }

}
