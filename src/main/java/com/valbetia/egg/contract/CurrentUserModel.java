/*
 * Model contract with one call that returns an RxJava Observable emitting a UserInfo, for a
 * presenter to subscribe to.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;

public interface CurrentUserModel extends IModel {
    Observable<UserInfo> fetchCurrentUserInfo();
}
