/*
 * Drives ActivityPostPresenter's refresh indicator from the BaseResult of a post action.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.PostDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//PostPresenter接口回调
class PostActionSubscriber extends ErrorHandleSubscriber<BaseResult> {
    final ActivityPostPresenter presenter;

    PostActionSubscriber(ActivityPostPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        // Code 100 calls setRefreshing(true). Any other code shows a retry message and calls
        // setRefreshing(false).
        if (baseResult.getCode() == 100) {
            presenter.view.setRefreshing(true);
        } else {
            presenter.view.showMessage("失败,请重试");
            presenter.view.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError first lets the RxErrorHandler process the exception. The view then shows
        // its message and stops refreshing.
        super.onError(e);
        presenter.view.showMessage(e.getMessage());
        presenter.view.setRefreshing(false);
    }
}
