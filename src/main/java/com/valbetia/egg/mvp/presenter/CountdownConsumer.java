package com.valbetia.egg.mvp.presenter;

import b.e.a.a.b_2;

import io.reactivex.functions.Consumer;

/**
 * Receives the seconds left on the countdown and updates sendCodeButton to match.
 */
class CountdownConsumer implements Consumer<Long> {

    final ActivityEditPhonePresenter presenter;

    CountdownConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {

        // aLong is unboxed here, so null values must not reach it. At 0 the button is enabled
        // again and its label restored. For 42 the label reads "剩余 42 秒".
        if (aLong == 0) {
            b_2.b(presenter.sendCodeButton).accept(true);
            b.e.a.b.b_2.a(presenter.sendCodeButton).accept("发送验证码");
        } else {
            b.e.a.b.b_2.a(presenter.sendCodeButton).accept("剩余 " + aLong + " 秒");
        }
    }
}
