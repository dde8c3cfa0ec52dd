/*
 * Sends a Feedback object to UserDataApi.saveFeedback through a Retrofit service from the
 * repository manager and returns the untyped BaseResult.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.mvp.model.api.UserDataApi;
import com.valbetia.egg.mvp.model.entity.bean.Feedback;

import io.reactivex.Observable;

public class ActivityFeedbackModel extends BaseModel implements FeedbackModel {
    public ActivityFeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards the Feedback unchanged; no field is checked here.
     */
    @Override
    public Observable<BaseResult> submitFeedback(Feedback feedback) {
        return mRepositoryManager.obtainRetrofitService(UserDataApi.class).saveFeedback(feedback);
    }
}
