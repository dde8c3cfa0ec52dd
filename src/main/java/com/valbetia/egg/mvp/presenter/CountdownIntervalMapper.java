/*
 * Maps an SMS-send result to the tick stream that drives the forgot-password countdown.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class CountdownIntervalMapper implements Function<SMSResult, ObservableSource<Long>> {
    final FragmentForgotPasswordPresenter presenter;

    CountdownIntervalMapper(FragmentForgotPasswordPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Long> apply(SMSResult smsCodeResult) throws Exception {
        // Code 200 yields one tick per second on the io scheduler, with values 0, 1, 2 and so on,
        // and stops after COUNTDOWN_SECONDS ticks. Any other code yields take(0), which completes
        // at once without emitting, so no countdown runs.
        if (smsCodeResult.getCode() == 200)
            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .take(FragmentForgotPasswordPresenter.COUNTDOWN_SECONDS);
        else
            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(0);
    }
}
