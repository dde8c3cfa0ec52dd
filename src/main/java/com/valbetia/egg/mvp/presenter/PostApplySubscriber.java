/*
 * Turns the BaseResult of an apply request into one view message. No other view state changes.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//PostPresenter接口回调
class PostApplySubscriber extends ErrorHandleSubscriber<BaseResult> {
    final ActivityPostPresenter presenter;

    PostApplySubscriber(ActivityPostPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        // Code 100 shows the sent message and 201 the already-applied message. Code 200 gives the
        // same failure message as the default branch, so every code other than 100 and 201 ends up
        // as a failure.
        switch (baseResult.getCode()) {
            case 100:
                presenter.view.showMessage("申请已发送!");
                break;
            case 200:
                presenter.view.showMessage("申请失败!");
                break;
            case 201:
                presenter.view.showMessage("已提交过申请!");
                break;
            default:
                presenter.view.showMessage("申请失败!");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base error handling, the exception text is placed before the failure message.
        super.onError(e);
        presenter.view.showMessage(e.getMessage() + ",申请失败!");
    }
}
