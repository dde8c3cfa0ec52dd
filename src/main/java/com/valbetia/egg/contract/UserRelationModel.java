/*
 * Model contract with five calls. Two emit untyped BaseResult, one emits a FriendsBean list, one a
 * Boolean for a target id, and one a UserDataCardInfoResult for a user id.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;

import io.reactivex.Observable;

import java.util.List;

public interface UserRelationModel extends IModel {
    Observable<BaseResult> updateUserTags(String nickname, String userId, String orientation);

    Observable<List<FriendsBean>> fetchBlacklist();

    Observable<BaseResult> reportUser(String szRight, String content);

    Observable<Boolean> isFollowing(String targetId);

    /**
     * Its result carries the DataCardInfo type that DataCardView.showDataCard takes.
     */
    Observable<UserDataCardInfoResult> fetchDataCard(String userId);
}
