/*
 * Model contract with two calls. One sends two strings and a double and emits
 * SaveHeartValueResult. The other takes no arguments and emits a list of FriendsBean.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.SaveHeartValueResult;

import io.reactivex.Observable;

import java.util.List;

public interface HeartModel extends IModel {

    Observable<SaveHeartValueResult> saveHeartValue(String verify_code, String inviteCode, double heart2);

    Observable<List<FriendsBean>> fetchHeartFriends();

}
