/*
 * Model contract that submits one Feedback object and emits an untyped BaseResult for that call.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.Feedback;

import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    Observable<BaseResult> submitFeedback(Feedback feedBack);
}
