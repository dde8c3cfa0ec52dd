/*
 * Model contract for payments: create a pay order from a PayBody, transfer an amount to another
 * user, as points when isPoint is true, and cancel an order by its partner value.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.PayBody;
import com.valbetia.egg.mvp.model.entity.result.PayInfoResult;

import io.reactivex.Observable;

public interface PayModel extends IModel {

    Observable<PayInfoResult> createPayOrder(String userId, PayBody body);

    Observable<BaseResult> transfer(String userId, String toUserId, String code, Double amount,boolean isPoint);

    Observable<BaseResult> cancelOrder(String partner);
}
