/*
 * Handles the user-info reply for ActivityMineProfileSettingsPresenter. Code 1000 passes the
 * simple user info to the view as a success. Code 1001, any other code, or a stream error shows a
 * message and reports failure with null info.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginSubscriber extends ErrorHandleSubscriber<UserInfoResult> {

    final ActivityMineProfileSettingsPresenter presenter;
    final UserRequest userRequest;

    LoginSubscriber(ActivityMineProfileSettingsPresenter presenter, RxErrorHandler rxErrorHandler, UserRequest userRequest) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userRequest = userRequest;
    }

    @Override
    public void onNext(UserInfoResult userInfoResult) {
        int code = userInfoResult.getCode();
        switch (code) {
            case 1000:
                if (userRequest.getWay() == 100) {
                    presenter.mRootView.showSimpleUserInfo(true, userInfoResult.getUserInfoSimple());

                } else {
                    presenter.mRootView.showSimpleUserInfo(true, userInfoResult.getUserInfoSimple());

                }
                break;
            // 1001 and the default branch act alike, so a code of 500, for example, is also shown
            // as a login failure.
            case 1001:
                presenter.mRootView.showMessage("登录失败..请重试..");
                presenter.mRootView.showSimpleUserInfo(false, null);
                break;
            default:
                presenter.mRootView.showMessage("登录失败..请重试..");
                presenter.mRootView.showSimpleUserInfo(false, null);
        }

    }

    @Override
    public void onError(Throwable t) {
        // After the base class hands the error to the RxErrorHandler, the view shows the raw
        // throwable message and receives the same failure call as for a bad code.
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage());
        presenter.mRootView.showSimpleUserInfo(false, null);
    }
}
