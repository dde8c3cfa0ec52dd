/*
 * Turns the server's reply to an application request made from ActivityDataCardPresenter into a
 * message on that presenter's view.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ApplyFriendSubscriber extends ErrorHandleSubscriber<BaseResult> {

    final ActivityDataCardPresenter presenter;

    ApplyFriendSubscriber(ActivityDataCardPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        // Code 100 reports the request as sent and 201 as already submitted; 200 and any other
        // code report failure, so for example 500 falls to the default branch.
        int code = baseResult.getCode();
        switch (code) {
            case 100:
                presenter.mRootView.showMessage("申请已发送!");
                break;
            case 200://有错
                presenter.mRootView.showMessage("申请失败!");
                break;
            case 201:
                presenter.mRootView.showMessage("已提交过申请!");
                break;
            default:
                presenter.mRootView.showMessage("申请失败!");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class hands the error to the RxErrorHandler first; the view then shows the
        // throwable's message followed by the failure text, which begins with "null" when the
        // throwable has no message.
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage() + ",申请失败!");
    }
}
