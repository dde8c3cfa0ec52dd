/*
 * Reports the result of a feedback submission for ActivityFeedbackPresenter. Code 100 shows the
 * success message. Any other code, or a stream error, hides loading and shows a retry prompt.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FeedbackSubscriber extends ErrorHandleSubscriber<BaseResult> {

    final ActivityFeedbackPresenter presenter;

    FeedbackSubscriber(ActivityFeedbackPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult result) {
        // Only 100 counts as success; every other code goes to the failure branch.
        if (result.getCode() == 100) {
            presenter.mRootView.setLoadingVisible(true);
            presenter.mRootView.showMessage("提交成功!");
        } else {
            presenter.mRootView.setLoadingVisible(false);
            presenter.mRootView.showMessage("提交失败，请重试...");
        }
    }

    @Override
    public void onError(Throwable e) {
        // The RxErrorHandler sees the error first, then the view is updated.
        super.onError(e);
        presenter.mRootView.setLoadingVisible(false);
        // String concatenation turns a null exception message into the literal text null ahead of
        // the retry prompt.
        presenter.mRootView.showMessage(e.getMessage() + ",提交失败，请重试...");

    }
}
