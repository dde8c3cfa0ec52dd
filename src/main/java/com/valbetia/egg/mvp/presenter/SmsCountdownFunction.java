/*
 * Maps the SMS send result to the tick stream of the resend countdown. With code 200 it emits
 * COUNTDOWN_SECONDS ticks, counting up from 0, one per second on the io scheduler.
 * CountdownFunction turns each tick into seconds left: with N seconds, tick 0 gives N-1 and the
 * last tick gives 0.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Starts the resend countdown only when the SMS was sent.
 */
class SmsCountdownFunction implements Function<SMSResult, ObservableSource<Long>> {

    final FragmentLoginSignUpPresenter presenter;

    SmsCountdownFunction(FragmentLoginSignUpPresenter fragmentLoginSignUpPresenter) {
        this.presenter = fragmentLoginSignUpPresenter;
    }

    @Override
    public ObservableSource<Long> apply(SMSResult smsResult) throws Exception {
        if (smsResult.getCode() == 200) {
            return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                    .take(FragmentLoginSignUpPresenter.COUNTDOWN_SECONDS);
        }
        // take(0) completes at once without emitting, so any other code runs no countdown and
        // downstream sees only completion.
        return Observable.interval(1L, TimeUnit.SECONDS, Schedulers.io())
                .take(0);
    }

}
