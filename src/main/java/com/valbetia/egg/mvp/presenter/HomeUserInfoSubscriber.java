/*
 * Passes the loaded user to ActivityHomePresenter's view: showUser(true, user) for a non-null
 * value and showUser(false, null) otherwise. No onError is overridden, so errors are handled only
 * by the inherited ErrorHandleSubscriber code and the view is not updated.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserView;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeUserInfoSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityHomePresenter presenter;

    HomeUserInfoSubscriber(ActivityHomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.view.showUser(true, userInfo);
        } else {
            presenter.view.showUser(false, null);
        }
    }
}
