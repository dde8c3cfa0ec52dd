/*
 * Chains a points refresh into a user lookup for FragmentMinePresenter. A successful
 * IntegralResult is turned into the presenter model's fetchNearbyUsers stream, fed from the
 * result's integral value and its income.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IntegralFunction implements Function<IntegralResult, ObservableSource<UserInfo>> {

    final FragmentMinePresenter presenter;

    IntegralFunction(FragmentMinePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public ObservableSource<UserInfo> apply(IntegralResult integralResult) throws Exception {
        // Only code 100 goes on to fetchNearbyUsers. Other codes complete empty.
        if(integralResult.getCode() ==100){
            // The income is divided by 100.0 and cast to int, which drops the fraction toward
            // zero: 1999 becomes 19.99 and then 19.
            return this.presenter.model
                    .fetchNearbyUsers(integralResult.getUserIntegral().getInte(),
                            (int)(integralResult.getAllIncome()/100.0));
        } else {
            return Observable.empty();
        }
    }
}
