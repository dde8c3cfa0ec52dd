/*
 * Model contract that fetches team info for a user at a given level and credit.
 */
package com.valbetia.egg.contract;

import com.jess.arms.mvp.IModel;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import io.reactivex.Observable;

public interface TeamModel extends IModel {
    Observable<GetTeamInfoResult> getTeamInfo(String userId, int level, String credit);
}
