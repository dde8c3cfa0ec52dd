/*
 * Feeds a loaded UserInfo into FragmentMinePresenter's view. A non-null user turns the
 * online-status display on with that user. A null user or an error turns it off with null and
 * shows a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineUserInfoSubscriber extends ErrorHandleSubscriber<UserInfo> {

    final FragmentMinePresenter presenter;

    MineUserInfoSubscriber(FragmentMinePresenter presenter,
                           RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter =presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if(userInfo!=null){
            this.presenter.view.showOnlineStatus(true, userInfo);
        } else {
            this.presenter.view.showOnlineStatus(false, null);
            this.presenter.view.showMessage("获取用户信息失败...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // After the base class passes the error to the RxErrorHandler, the throwable's own message
        // is shown without added text.
        super.onError(t);
        this.presenter.view.showMessage(t.getMessage());
        this.presenter.view.showOnlineStatus(false, null);
    }

}
