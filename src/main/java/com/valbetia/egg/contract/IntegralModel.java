/*
 * Model contract for points: update them by a price and type, yielding the updated UserInfo, and
 * fetch paged lists or history for a user.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;

public interface IntegralModel extends IModel {

    Observable<UserInfo> updateIntegral(double price, int type);

    Observable<IntegralResult> getIntegralList(String userId, int page);

    Observable<IntegralResult> getIntegralHistory(String userId, int page);
}
