/*
 * Sends a user's label to UserDataApi.saveUserLabel through a Retrofit service from the repository
 * manager.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.result.UserLabelResult;

import io.reactivex.Observable;

public class ActivityLabelModel extends BaseModel implements LabelModel {
    public ActivityLabelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards tokenId and lable to the save call and returns its UserLabelResult.
     */
    @Override
    public Observable<UserLabelResult> fetchUserLabels(String tokenId, String lable) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveUserLabel(tokenId, lable);
    }
}
