package com.valbetia.egg.mvp.presenter;

import b.e.a.a.b_2;

import io.reactivex.functions.Consumer;

//点击发送后相应
class SmsCountdownConsumer implements Consumer<Long> {
    /**
     * Updates the get-code button on each countdown tick.
     */
    final FragmentForgotPasswordPresenter presenter;

    SmsCountdownConsumer(FragmentForgotPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // At 0, b_2.b receives true and the label goes back to "发送验证码". Any other value shows the
        // seconds left, for example 5 gives "剩余 5 秒".
        if (aLong == 0) {
            b_2.b(presenter.getCodeButton).accept(true);
            b.e.a.b.b_2.a(presenter.getCodeButton).accept("发送验证码");
        } else {
            b.e.a.b.b_2.a(presenter.getCodeButton).accept("剩余 " + aLong + " 秒");
        }
    }
}
