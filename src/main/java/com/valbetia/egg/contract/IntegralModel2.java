/*
 * Model contract with three calls. Two emit UserInfo: one takes a double and an int radius, the
 * other takes no arguments. The third emits IntegralResult for a string and an int.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;

public interface IntegralModel2 extends IModel {
    Observable<UserInfo> fetchNearbyUsers(double binding, int radius);

    Observable<IntegralResult> fetchIntegral(String integral, int drawInt);

    Observable<UserInfo> fetchCurrentUser();
}
