/*
 * Passes team-member results to the view with a status number. It sends 1 with the member list
 * when the code is 100, and 2 with null plus a no-data message for any other code. It sends 3 with
 * null plus the error text when the stream fails, after the RxErrorHandler has seen the error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TeamInfoSubscriber extends ErrorHandleSubscriber<GetTeamInfoResult> {

    final ActivityTeamPresenter presenter;

    TeamInfoSubscriber(ActivityTeamPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GetTeamInfoResult getTeamInfoResult) {
        if (getTeamInfoResult.getCode() == 100) {
            presenter.mRootView.showTeamMembers(1, getTeamInfoResult.getmTeamMemberInfoList());
        } else {
            presenter.mRootView.showTeamMembers(2, null);
            presenter.mRootView.showMessage("没有数据...");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showTeamMembers(3, null);
        presenter.mRootView.showMessage(t.getMessage() + ",获取数据失败，请重试...");
    }
}
