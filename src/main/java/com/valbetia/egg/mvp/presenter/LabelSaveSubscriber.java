/*
 * Reports the outcome of saving labels for ActivityLabelPresenter by toggling follow visibility on
 * the view and showing a message. Only code 100 counts as success and passes true. Every other
 * code, and any stream error, passes false and shows a save-failed message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.UserLabelResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LabelSaveSubscriber extends ErrorHandleSubscriber<UserLabelResult> {
    final ActivityLabelPresenter presenter;

    LabelSaveSubscriber(ActivityLabelPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserLabelResult userLabelResult) {
        if (userLabelResult.getCode() == 100){
            presenter.mRootView.setFollowVisible(true);
            presenter.mRootView.showMessage("标签保存成功！");
        }else {
            presenter.mRootView.setFollowVisible(false);
            presenter.mRootView.showMessage("标签保存失败,请重试...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The RxErrorHandler is notified first; the throwable's message is then prefixed to the
        // failure text.
        super.onError(t);
        presenter.mRootView.setFollowVisible(false);
        presenter.mRootView.showMessage(t.getMessage() + ",标签保存失败,请重试...");
    }
}
