/*
 * Returns, for each SMS check result, the stream that should follow it in the phone-binding
 * sign-in. Code 200 starts presenter.mModel.fetchUserInfo with the kept UserRequest. Any other
 * code yields a source that emits no sign-in result.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Signs in with the request (now carrying the checked phone) only after SMS code 200; any other
 * code completes empty.
 */
class SmsResultLoginMapper implements Function<SMSResult, ObservableSource<UserInfoResult>> {
    final ActivityEditPhonePresenter presenter;
    final UserRequest userRequest;

    SmsResultLoginMapper(ActivityEditPhonePresenter presenter, UserRequest userRequest) {
        this.presenter = presenter;
        this.userRequest = userRequest;
    }

    @Override
    public ObservableSource<UserInfoResult> apply(SMSResult smsResult) throws Exception {
        if (smsResult.getCode() == 200) {
            return presenter.mModel.fetchUserInfo(userRequest);
        }
        // An empty source completes without emitting, so no downstream onNext runs for a rejected
        // SMS code.
        return Observable.empty();
    }
}
