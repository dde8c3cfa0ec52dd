/*
 * Wraps the payment calls of UserDataApi: order creation, the order-number call and a transfer.
 * Each returns the service's Observable.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.PayBody;
import com.valbetia.egg.mvp.model.entity.result.PayInfoResult;

import io.reactivex.Observable;

/**
 * 支付相关数据处理层
 */
public class ActivityPayModel extends BaseModel implements PayModel {
    public ActivityPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Sends the userId and the PayBody to payByWay and returns its PayInfoResult.
     */
    @Override
    public Observable<PayInfoResult> createPayOrder(String userId, PayBody body) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).payByWay(userId, body);
    }

    /**
     * Forwards the order number to UserDataApi.checkOrder.
     */
    @Override
    public Observable<BaseResult> cancelOrder(String orderNumber) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).checkOrder(orderNumber);
    }

    /**
     * money is a boxed Double, so a null value reaches saveTempOrder unchanged; isSwift is sent as
     * a plain flag.
     */
    @Override
    public Observable<BaseResult> transfer(String token, String remarks, String account, Double money, boolean isSwift) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveTempOrder(token, remarks, account, money, isSwift);
    }


}
