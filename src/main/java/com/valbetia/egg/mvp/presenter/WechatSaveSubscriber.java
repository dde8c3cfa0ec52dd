package com.valbetia.egg.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * true tells the view the user data is saved, so the sign-in page can open home. false and errors
 * ask the user to sign in again and close the WeChat page.
 */
class WechatSaveSubscriber extends ErrorHandleSubscriber<Boolean> {
    final ActivityWXEntryPresenter presenter;

    WechatSaveSubscriber(ActivityWXEntryPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean saved) {
        if (saved) {
            presenter.view.showAuthLoading(true);
        } else {
            presenter.view.showMessage("数据保存失败,请重新登录...");
            presenter.view.showAuthLoading(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showMessage("数据保存失败,请重新登录...");
        presenter.view.showAuthLoading(false);
    }
}
