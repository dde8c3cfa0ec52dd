/*
 * Receives countdown ticks for ActivityEditPhonePresenter and writes them to its send-code button.
 * A tick of zero re-enables the button and restores its original label. Any other value shows the
 * seconds left, so a tick of 42 produces the remaining-42-seconds text.
 */
package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {

    final ActivityEditPhonePresenter presenter;

    CountdownConsumer(ActivityEditPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {

        // Only the zero tick touches the enabled state; other ticks change the text alone.
        if (aLong == 0) {
            RxView.enabled(presenter.sendCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.sendCodeButton).accept("发送验证码");
        } else {
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.sendCodeButton).accept("剩余 " + aLong + " 秒");
        }
    }
}
