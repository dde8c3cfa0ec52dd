/*
 * Loads draw-cash records for one user from UserDataApi.getDrawCashData through a Retrofit service
 * obtained from the repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import io.reactivex.Observable;

public class ActivityDrawCashRecordModel extends BaseModel implements DrawCashModel {
    public ActivityDrawCashRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result is wrapped in a BaseResult typed with DrawCash, so callers read the record out of
     * that wrapper.
     */
    @Override
    public Observable<BaseResult<DrawCash>> fetchDrawCash(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getDrawCashData(userId);
    }
}
