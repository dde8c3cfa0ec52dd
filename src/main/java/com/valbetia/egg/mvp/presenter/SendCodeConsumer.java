/*
 * When a countdown is still running, a trigger resets it: the countdown is disposed,
 * startCountdown is called, and the code button is re-enabled with its send-code label restored.
 */
package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

class SendCodeConsumer implements Consumer<Object> {

    final FragmentLoginSignUpPresenter presenter;

    SendCodeConsumer(FragmentLoginSignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        //倒计时未结束时取消倒计时并恢复验证码按钮
        if (presenter.countdownDisposable != null && !presenter.countdownDisposable.isDisposed()) {
            presenter.countdownDisposable.dispose();
            presenter.startCountdown();
            RxView.enabled(presenter.getCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("发送验证码");
        }
    }
}
