package com.valbetia.egg.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Result of storing the signed-in user's data: true leads on (the view opens home), false and an
 * error ask to sign in again.
 */
class EditPhoneSaveSubscriber extends ErrorHandleSubscriber<Boolean> {
    final ActivityEditPhonePresenter presenter;

    EditPhoneSaveSubscriber(ActivityEditPhonePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean saved) {
        presenter.mRootView.hideLoading();
        if (saved) {
            presenter.mRootView.setEnabled(true);
        } else {
            presenter.mRootView.showMessage("数据保存失败,请重新登录...");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessage(e.getMessage());
    }
}
