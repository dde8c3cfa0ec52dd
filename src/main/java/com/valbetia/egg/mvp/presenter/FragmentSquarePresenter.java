/*
 * Holds a leaderboard user list and collaborators for a screen, with no model or view calls of its
 * own; onDestroy empties and drops the list, so the list must be non-null by then.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.EmptyModel2;
import com.valbetia.egg.contract.EmptyView;
import com.valbetia.egg.mvp.model.entity.result.LeaderboardsListResult;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FragmentSquarePresenter extends BasePresenter<EmptyModel2, EmptyView> {

    List<LeaderboardsListResult.LeaderboardsUserInfo> leaderboardUsers;
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
        this.leaderboardUsers.clear();
        this.leaderboardUsers = null;
    }
}
