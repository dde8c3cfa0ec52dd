/*
 * Queries users matching filter criteria through UserDataApi.filterUsers on a Retrofit service
 * obtained from the repository manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

import io.reactivex.Observable;

public class ActivityFilterModel extends BaseModel implements FilterModel {
    public ActivityFilterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All seven filter values travel as strings in the same order, so age and height ranges are
     * not parsed or checked here.
     */
    @Override
    public Observable<FilterUserResult> fetchFilteredUsers(String token, String minAge, String maxAge, String sex, String minHeight, String maxHeight, String username) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).filterUsers(token, minAge, maxAge, sex, minHeight, maxHeight, username);
    }
}
