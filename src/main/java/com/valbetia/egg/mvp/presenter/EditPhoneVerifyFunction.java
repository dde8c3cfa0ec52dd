/*
 * Starts phone verification with the number, code and password that EditPhoneRestoreConsumer
 * stored on the presenter, so that consumer must run first. If any of the three is empty it
 * returns an empty stream and sends no request.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class EditPhoneVerifyFunction implements Function<Object, ObservableSource<SMSResult>> {
    final ActivityEditPhonePresenter presenter;

    EditPhoneVerifyFunction(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<SMSResult> apply(Object o) throws Exception {

        if (TextUtils.isEmpty(presenter.phoneNumber) || TextUtils.isEmpty(presenter.verifyCode) || TextUtils.isEmpty(presenter.password)) {

            return Observable.empty();
        }
        // The country code 86 and the service id string are fixed here; only the number, password
        // and code vary.
        return presenter.model.verifyPhone(
                presenter.phoneNumber,
                "SMS_SERVICE_ID_PLACEHOLDER",
                "86",
                presenter.password,
                presenter.verifyCode);
    }
}
