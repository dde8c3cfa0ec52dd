/*
 * Provides the current user's info by returning dbUtil.instance.loadUserInfo; this class makes no
 * network call.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;

public class ActivityHomeModel extends BaseModel implements CurrentUserModel {
    public ActivityHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same source as loadCurrentUser in ActivityAlbumModel.
     */
    @Override
    public Observable<UserInfo> fetchCurrentUserInfo() {
        return dbUtil.instance.loadUserInfo();
    }
}
