/*
 * Shows the outcome of the points refresh chain on FragmentMinePresenter's view. A UserInfo
 * switches the blocked-status display on with that user. A null value or an error shows a failure
 * message and switches the display off with null.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class IntegralRefreshSubscriber extends ErrorHandleSubscriber<UserInfo> {

    final FragmentMinePresenter presenter;

    IntegralRefreshSubscriber(FragmentMinePresenter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter =presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if(userInfo !=null){
            this.presenter.view.showBlockedStatus(true, userInfo);
        } else {
            this.presenter.view.showMessage("刷新积分失败，请重新启动程序...");
            this.presenter.view.showBlockedStatus(false, null);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class hands the error to the RxErrorHandler before the view is updated.
        super.onError(t);
        this.presenter.view.showMessage(t.getMessage() + ",刷新积分失败，请重新启动程序...");
        this.presenter.view.showBlockedStatus(false, null);
    }

}
