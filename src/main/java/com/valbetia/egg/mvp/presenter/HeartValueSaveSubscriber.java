/*
 * Reports the saved heart-value score to the view and toggles swiping. Swiping is enabled only for
 * code 100. Any other code or an error disables it and shows a retry message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.mvp.model.entity.result.SaveHeartValueResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartValueSaveSubscriber extends ErrorHandleSubscriber<SaveHeartValueResult> {
    final ActivityHeartValuePresenter presenter;

    HeartValueSaveSubscriber(ActivityHeartValuePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(SaveHeartValueResult baseResult) {
        if (baseResult.getCode() == 100) {
            presenter.view.setSwipeEnabled(true);
            presenter.view.showMessage("打分成功！");
        } else {
            presenter.view.setSwipeEnabled(false);
            presenter.view.showMessage("打分失败，请重试...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class's onError runs first so the shared RxErrorHandler handles the throwable.
        // Then swiping is disabled and the exception text is shown with the retry message.
        super.onError(t);
        presenter.view.setSwipeEnabled(false);
        presenter.view.showMessage(t.getMessage() + ",打分失败，请重试...");
    }
}
