/*
 * Chains an IntegralResult into the model's updateIntegral call for
 * ActivityPersonalIncomePresenter, producing the UserInfo stream that follows.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IntegralToUserInfoMapper implements Function<IntegralResult, ObservableSource<UserInfo>> {
    final ActivityPersonalIncomePresenter presenter;

    IntegralToUserInfoMapper(ActivityPersonalIncomePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserInfo> apply(IntegralResult integralResult) throws Exception {
        // Only code 100 reaches the model, with getInte() and getAllIncome() divided by 100.00 and
        // cut to an int; for example, 12345 gives 123.45, which becomes 123. Any other code gives
        // an empty stream, so nothing downstream receives an item.
        if (integralResult.getCode() == 100)
            return presenter.model.updateIntegral(integralResult.getUserIntegral().getInte(), (int) (integralResult.getAllIncome()/100.00));
        else
            return Observable.empty();
    }
}
