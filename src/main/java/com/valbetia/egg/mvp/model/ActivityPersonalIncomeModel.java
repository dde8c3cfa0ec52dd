/*
 * Serves integral data from two sources: dbUtil.instance handles the integral update, and
 * UserDataApi provides the two integral lists.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.IntegralModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;

public class ActivityPersonalIncomeModel extends BaseModel implements IntegralModel {
    public ActivityPersonalIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends score and photoNum to dbUtil.updateIncomeIntegral, the same call that
     * ActivityAlbumModel.loadNearbyUsers makes.
     */
    @Override
    public Observable<UserInfo> updateIntegral(double score, int photoNum) {
        return dbUtil.instance.updateIncomeIntegral(score, photoNum);
    }

    /**
     * Sends isIncome to getIntegral as the int it is given.
     */
    @Override
    public Observable<IntegralResult> getIntegralList(String token, int isIncome) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getIntegral(token, isIncome);
    }

    /**
     * Calls saveDrawCash with the token and isSuccess and returns its IntegralResult.
     */
    @Override
    public Observable<IntegralResult> getIntegralHistory(String tockenId, int isSuccess) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveDrawCash(tockenId, isSuccess);
    }
}
