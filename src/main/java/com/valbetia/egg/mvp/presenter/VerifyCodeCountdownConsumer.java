package com.valbetia.egg.mvp.presenter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

//点击发送后相应
class VerifyCodeCountdownConsumer implements Consumer<Long> {
    /**
     * Updates the get-code button of the sign-up form on each countdown tick.
     */
    final FragmentLoginSignUpPresenter presenter;

    VerifyCodeCountdownConsumer(FragmentLoginSignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // At 0 the button is enabled and relabelled "发送验证码"; otherwise it shows the seconds
        // left, e.g. "剩余 5 秒".
        if (aLong == 0) {
            RxView.enabled(presenter.getCodeButton).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("发送验证码");
        } else {
            com.jakewharton.rxbinding2.widget.RxTextView.text(presenter.getCodeButton).accept("剩余 " + aLong + " 秒");
        }
    }
}
