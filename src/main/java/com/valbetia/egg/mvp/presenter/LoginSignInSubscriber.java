/*
 * Subscriber for the sign-in response that maps the result code to a view update, keeping the
 * original request so it can pick between display modes and hand the request back. The two
 * booleans passed to showUserSimple differ by case, and the failure paths pass null user info.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginSignInSubscriber extends ErrorHandleSubscriber<UserInfoResult> {
    final FragmentLoginSignInPresenter presenter;

    final UserRequest request;

    LoginSignInSubscriber(FragmentLoginSignInPresenter presenter,
                          RxErrorHandler errorHandler, UserRequest request) {
        super(errorHandler);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onNext(UserInfoResult result) {
        // Example: code 1000 with request way 100 calls showUserSimple(false, true, info); the
        // same code with any other way, or code 1003, calls showUserSimple(true, true, info). Code
        // 1005 returns the request to the view and hides loading; 1001 and every other code show
        // the retry message with (false, false, null).
        switch (result.getCode()) {
            case 1000:
                if (request.getWay() == 100) {
                    presenter.mRootView.
                            showUserSimple(false, true, result.getUserInfoSimple());
                } else {
                    presenter.mRootView.
                            showUserSimple(true, true, result.getUserInfoSimple());
                }
                break;
            case 1001:
                presenter.mRootView.showMessage("登录失败..请重试..");
                presenter.mRootView.showUserSimple(false, false, null);
                break;
            case 1003:
                presenter.mRootView.
                        showUserSimple(true, true, result.getUserInfoSimple());
                break;
            case 1005:
                presenter.mRootView.showUserRequest(request);
                presenter.mRootView.hideLoading();
                break;
            default:
                presenter.mRootView.showMessage("登录失败..请重试..");
                presenter.mRootView.showUserSimple(false, false, null);
                break;
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.showMessage(e.getMessage());
        presenter.mRootView.showUserSimple(false, false, null);
    }
}
