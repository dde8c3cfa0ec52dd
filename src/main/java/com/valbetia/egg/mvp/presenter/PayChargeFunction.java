/*
 * Ignores the incoming result and asks the pay presenter's model to cancel the order in
 * pendingOrderId. That field must already be set when this step runs; PayResultConsumer fills it
 * from the payment response.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.base.BaseResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PayChargeFunction implements Function<BaseResult, ObservableSource<BaseResult>> {
    final ActivityPayPresenter presenter;

    PayChargeFunction(ActivityPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResult> apply(BaseResult payInfoResult) throws Exception {
        return presenter.model.cancelOrder(presenter.pendingOrderId);
    }
}
