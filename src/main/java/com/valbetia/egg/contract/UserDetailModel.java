/*
 * Model contract with two lookups: a UserRequest emits UserInfoResult and a user id string emits
 * UserDataResult. UserAccountModel declares both with the same signatures.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;

public interface UserDetailModel extends IModel {
    Observable<UserInfoResult> fetchUserInfo(UserRequest data);

    Observable<UserDataResult> fetchUserData(String userId);
}
