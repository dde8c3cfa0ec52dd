/*
 * Model contract that takes skip and isOk as strings and emits a UserLabelResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.result.UserLabelResult;

import io.reactivex.Observable;

public interface LabelModel extends IModel {
    Observable<UserLabelResult> fetchUserLabels(String skip, String isOk);
}
