/*
 * Profile-tab model combining the local store and the network: it writes income and credit values
 * through the dbUtil.instance singleton, loads the stored user from it, and requests integral data
 * from UserDataApi via the repository manager. Every method returns the source's Observable
 * unchanged, so the caller controls subscription and threading.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

import io.reactivex.Observable;

public class FragmentMineModel extends BaseModel implements IntegralModel2 {


    public FragmentMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfo> fetchNearbyUsers(double income, int credit) {

        // Goes to the local database only; the income double and credit int are handed to dbUtil
        // unchanged.
        return dbUtil.instance.updateIncomeIntegral(income, credit);
    }

    @Override
    public Observable<IntegralResult> fetchIntegral(String userId, int credit) {

        // Only network call here; userId and credit go straight to UserDataApi.getIntegral.
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getIntegral(userId, credit);
    }


    @Override
    public Observable<UserInfo> fetchCurrentUser() {
        // Reads the locally stored UserInfo rather than asking the server.
        return dbUtil.instance.loadUserInfo();
    }


}
