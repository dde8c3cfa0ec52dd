/*
 * Receives the withdrawal record response and drives the view of ActivityDrawCashRecordPresenter.
 * Only code 100 with a non-null data list shows records. Every other outcome calls appendDrawCash
 * with null, including code 100 without a list, code 300 and unknown codes.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Shows the loaded cash withdrawal records.
 */
class DrawCashRecordSubscriber extends ErrorHandleSubscriber<BaseResult<DrawCash>> {

    final ActivityDrawCashRecordPresenter presenter;

    DrawCashRecordSubscriber(ActivityDrawCashRecordPresenter activityDrawCashRecordPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityDrawCashRecordPresenter;
    }

    @Override
    public void onNext(BaseResult<DrawCash> drawCashBaseResult) {
        switch (drawCashBaseResult.getCode()) {
            case 100:
                if (drawCashBaseResult.getDatalist() != null) {
                    presenter.view.showDrawCashList(drawCashBaseResult.getDatalist());
                } else {
                    presenter.view.appendDrawCash(null);
                }
                break;
            case 300:
                presenter.view.appendDrawCash(null);
                break;
            default:
                presenter.view.appendDrawCash(null);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first so the RxErrorHandler sees the failure; after it, the view gets
        // showMoreDrawCash with null.
        super.onError(e);
        presenter.view.showMoreDrawCash(null);
    }

}
