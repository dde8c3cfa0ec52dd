/*
 * Subscriber for the local database update in profile settings: a non-null UserInfo is shown as
 * the new data, while a null value or a stream error shows a restart-app message and calls
 * showUserInfo(false, null).
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfileSettingsLocalUpdateSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityMineProfileSettingsPresenter presenter;

    ProfileSettingsLocalUpdateSubscriber(ActivityMineProfileSettingsPresenter presenter,
                        RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo result) {
        if (result == null) {
            presenter.mRootView.showMessage("本地数据修改失败，请重启App...");
            presenter.mRootView.showUserInfo(false, null);
        } else {
            presenter.mRootView.showUserInfo(true, result);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error's own message is prefixed by string concatenation, so a null message produces
        // the text "null" before the suffix.
        presenter.mRootView.showMessage(e.getMessage() + ",本地数据修改失败，请重启App...");
        presenter.mRootView.showUserInfo(false, null);
    }
}
