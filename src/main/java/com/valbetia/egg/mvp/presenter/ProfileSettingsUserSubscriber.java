/*
 * Subscriber for the profile detail load that drives both the load-service page and the view. The
 * presenter's callbackRegistered flag controls whether a failure swaps in the CallbackError page:
 * a non-null user clears it and shows success, so later null results or errors only update the
 * view and show a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.ui.callback.CallbackError;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfileSettingsUserSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityMineProfileSettingsPresenter presenter;

    ProfileSettingsUserSubscriber(ActivityMineProfileSettingsPresenter presenter,
                                  RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.callbackRegistered = false;
            presenter.loadService.showSuccess();
            presenter.mRootView.showUserDetail(true, userInfo);
        } else {
            if (presenter.callbackRegistered) {
                presenter.loadService.showCallback(CallbackError.class);
            }
            presenter.mRootView.showUserDetail(false, null);
            presenter.mRootView.showMessage("获取数据失败，请重试...");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the null case in onNext, the message here is prefixed with the error's own text.
        super.onError(e);
        if (presenter.callbackRegistered) {
            presenter.loadService.showCallback(CallbackError.class);
        }
        presenter.mRootView.showUserDetail(false, null);
        presenter.mRootView.showMessage(e.getMessage() + ",获取数据失败，请重试...");
    }
}
