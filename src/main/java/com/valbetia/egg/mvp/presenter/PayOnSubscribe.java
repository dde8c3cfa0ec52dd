/*
 * Wraps an Alipay payment as an Observable for ActivityPayPresenter. Each subscription builds a
 * new PayTask on the view's activity and calls payV2 with the stored order string. It emits the
 * single result map and completes.
 */
package com.valbetia.egg.mvp.presenter;

import com.alipay.sdk.app.PayTask;
import com.valbetia.egg.contract.MessageView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

class PayOnSubscribe implements ObservableOnSubscribe<Map<String, String>> {

    final ActivityPayPresenter presenter;

    final String payInfo;

    PayOnSubscribe(ActivityPayPresenter presenter, String payInfo) {
        this.presenter = presenter;
        this.payInfo = payInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
        PayTask alipay = new PayTask(presenter.mRootView.getActivity());
        // payV2 is synchronous and shows the payment UI because the second argument is true. The
        // subscriber's scheduler therefore decides which thread waits for the user.
        Map<String, String> result = alipay.payV2(payInfo, true);
        // Exactly one result is emitted per subscription, followed by completion.
        emitter.onNext(result);
        emitter.onComplete();
    }
}
