/*
 * Model contract with one call that loads a user's data by user id.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;

public interface UserDataModel extends IModel {
    Observable<UserDataResult> getUserDataById(String uid);
}
