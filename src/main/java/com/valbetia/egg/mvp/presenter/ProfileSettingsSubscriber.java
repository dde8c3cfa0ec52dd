/*
 * Turns the Boolean save result into view calls for ActivityMineProfileSettingsPresenter. True
 * calls showProgress(true). False or an error shows a message and calls showProgress(false).
 */
package com.valbetia.egg.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reports whether the profile settings were saved.
 */
class ProfileSettingsSubscriber extends ErrorHandleSubscriber<Boolean> {

    final ActivityMineProfileSettingsPresenter presenter;

    ProfileSettingsSubscriber(ActivityMineProfileSettingsPresenter activityMineProfileSettingsPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityMineProfileSettingsPresenter;
    }

    @Override
    public void onNext(Boolean isOk) {
        if (isOk) {
            presenter.view.showProgress(true);
        } else {
            presenter.view.showMessage("数据保存失败,请重新登录...");
            presenter.view.showProgress(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError lets the RxErrorHandler process the failure before the view shows the
        // exception's message.
        super.onError(e);
        presenter.view.showMessage(e.getMessage());
        presenter.view.showProgress(false);
    }

}
