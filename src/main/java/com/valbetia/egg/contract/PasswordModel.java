/*
 * Model contract with two calls on the same phone and password pair. One emits
 * VerifyUserPasswordResult and the other an untyped BaseResult.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.result.VerifyUserPasswordResult;

import io.reactivex.Observable;

public interface PasswordModel extends IModel {
    Observable<VerifyUserPasswordResult> verifyPassword(String phone, String password);

    Observable<BaseResult> resetPassword(String phone, String password);
}
