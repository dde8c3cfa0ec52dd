/*
 * Acts for FragmentForgotPasswordPresenter only while its countdown subscription is live: it
 * disposes that subscription, calls startCountdown, then re-enables getCodeButton and resets its
 * text.
 */
package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

class ForgotPasswordTimerConsumer implements Consumer<Object> {
    final FragmentForgotPasswordPresenter presenter;

    ForgotPasswordTimerConsumer(FragmentForgotPasswordPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null or already disposed countdownDisposable makes the whole call a no-op.
        if (presenter.countdownDisposable != null && !presenter.countdownDisposable.isDisposed()) {
            presenter.countdownDisposable.dispose();
            presenter.startCountdown();
            // RxView.enabled and RxTextView.text return consumers, which are applied at once here.
            RxView.enabled(presenter.getCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("发送验证码");
        }
    }
}
