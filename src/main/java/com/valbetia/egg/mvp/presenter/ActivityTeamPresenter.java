/*
 * Fetches team information for a team id, total number and school through the injected model and
 * hands the result to a TeamInfoSubscriber on the main thread. Apart from that one request, it
 * only keeps injected helpers and drops them in onDestroy.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.contract.TeamView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityTeamPresenter extends BasePresenter<TeamModel, TeamView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ActivityTeamPresenter(TeamModel model, TeamView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadTeam(String teamId, int totalNumber, String school) {
        // Runs on io, delivers on the main thread, and the lifecycle binding disposes the request
        // when the view's lifecycle ends.
        mModel.getTeamInfo(teamId, totalNumber, school)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TeamInfoSubscriber(this, errorHandler));
    }
}
