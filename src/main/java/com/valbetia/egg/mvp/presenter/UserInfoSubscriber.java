/*
 * Handles the refreshed user record for ActivityPersonalIncomePresenter. Loading is hidden on
 * every outcome. A null user or a stream error shows a message asking to restart the app. A
 * non-null user is posted on the default EventBus under the tag Update_UserInfo, so subscribers
 * registered for that tag receive it.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.IntegralView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class UserInfoSubscriber extends ErrorHandleSubscriber<UserInfo> {

    final ActivityPersonalIncomePresenter presenter;

    UserInfoSubscriber(ActivityPersonalIncomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo mUserInfo) {
        presenter.mRootView.hideLoading();
        // A null user is reported to the user and is never posted to the bus.
        if (mUserInfo == null) {
            presenter.mRootView.showMessage("本地积分数据修改失败，请重新启动App...");
        } else {
            EventBus.getDefault().post(mUserInfo, "Update_UserInfo");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The RxErrorHandler sees the error before loading is hidden and the message shown.
        super.onError(t);
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessage("本地积分数据修改失败，请重新启动App...");
    }
}
