package com.valbetia.egg.mvp.presenter;

import b.e.a.a.b_2;

import io.reactivex.functions.Consumer;

class ForgotPasswordTimerConsumer implements Consumer<Object> {
    final FragmentForgotPasswordPresenter presenter;

    ForgotPasswordTimerConsumer(FragmentForgotPasswordPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Acts only while a countdown is still running: it disposes it, calls startCountdown, then
        // pushes true and the label text to getCodeButton. If no countdown is running, nothing
        // happens.
        if (presenter.countdownDisposable != null && !presenter.countdownDisposable.isDisposed()) {
            presenter.countdownDisposable.dispose();
            presenter.startCountdown();
            b_2.b(presenter.getCodeButton).accept(true);
            b.e.a.b.b_2.a(presenter.getCodeButton).accept("发送验证码");
        }
    }
}
