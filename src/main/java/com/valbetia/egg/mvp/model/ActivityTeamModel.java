/*
 * Loads team information from UserDataApi.getTeamInfo through a Retrofit service obtained from the
 * repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import io.reactivex.Observable;

public class ActivityTeamModel extends BaseModel implements TeamModel {
    public ActivityTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * start is an int offset, while items is a string; both go to getTeamInfo as given.
     */
    @Override
    public Observable<GetTeamInfoResult> getTeamInfo(String token, int start, String items) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).getTeamInfo(token, start, items);
    }
}
