package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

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
        // At 0, RxView.enabled receives true and the label goes back to "发送验证码". Any other value shows the
        // seconds left, for example 5 gives "剩余 5 秒".
        if (aLong == 0) {
            RxView.enabled(presenter.getCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("发送验证码");
        } else {
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("剩余 " + aLong + " 秒");
        }
    }
}
