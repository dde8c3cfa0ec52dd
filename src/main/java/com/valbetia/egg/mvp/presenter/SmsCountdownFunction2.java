/*
 * After an SMS request, code 200 starts a countdown stream: interval ticks on the io scheduler,
 * one per second, with the first after 1 second, limited to countdownSeconds values from 0 up to
 * countdownSeconds-1. Any other code returns the same interval with take(0), which completes at
 * once and emits nothing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class SmsCountdownFunction2 implements Function<SMSResult, ObservableSource<Long>> {

    final ActivityEditPhonePresenter presenter;

    SmsCountdownFunction2(ActivityEditPhonePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public ObservableSource<Long> apply(SMSResult smsResult) throws Exception {
        if(smsResult.getCode() ==200){
            //开始倒计时
            return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io()).take(ActivityEditPhonePresenter.countdownSeconds);
        } else {
            //不做任何事
            return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io()).take(0L);
        }
    }

}
