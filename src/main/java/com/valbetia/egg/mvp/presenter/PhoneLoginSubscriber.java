package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sign-in result after a phone was bound. Code 1000 hands the simple user info to the view; every
 * other code and an error show a failure message and empty info.
 */
class PhoneLoginSubscriber extends ErrorHandleSubscriber<UserInfoResult> {
    final ActivityEditPhonePresenter presenter;
    final UserRequest userRequest;

    PhoneLoginSubscriber(ActivityEditPhonePresenter presenter, RxErrorHandler rxErrorHandler, UserRequest userRequest) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userRequest = userRequest;
    }

    @Override
    public void onNext(UserInfoResult userInfoResult) {
        if (userInfoResult.getCode() == 1000) {
            presenter.mRootView.showUserSimple(true, userInfoResult.getUserInfoSimple());
        } else {
            presenter.mRootView.showMessage("登录失败..请重试..");
            presenter.mRootView.showUserSimple(false, null);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage());
        presenter.mRootView.showUserSimple(false, null);
    }
}
