package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

/**
 * Handles a resend action for ActivityEditPhonePresenter. It acts only while a countdown
 * subscription exists and is not yet disposed. In that case it disposes it, calls startCountdown,
 * then re-enables the send-code button and restores its label. With no live countdown the event
 * does nothing.
 */
class ResendCodeConsumer implements Consumer<Object> {

    final ActivityEditPhonePresenter presenter;

    ResendCodeConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {

        if (presenter.countdownDisposable != null && !presenter.countdownDisposable.isDisposed()) {
            presenter.countdownDisposable.dispose();
            // startCountdown runs before the button reset below, so the enabled state and label
            // are written after the new countdown has been started.
            presenter.startCountdown();
            RxView.enabled(presenter.sendCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.sendCodeButton).accept("发送验证码");
        }
    }
}
