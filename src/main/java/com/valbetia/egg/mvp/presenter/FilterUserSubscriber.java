/*
 * Turns the user-filter response into view calls for ActivityFilterPresenter. Code 100 passes the
 * result's user list to showFilteredUsers with true, codes 200 and 300 pass false and null with
 * different messages, and any other code does nothing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FilterUserSubscriber extends ErrorHandleSubscriber<FilterUserResult> {
    final ActivityFilterPresenter presenter;

    FilterUserSubscriber(ActivityFilterPresenter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(FilterUserResult filterUserResult) {
        switch (filterUserResult.getCode()){
            case 100:
                presenter.view.showFilteredUsers(true, filterUserResult.getFilterUserList());
                presenter.view.showMessage("筛选成功~");
                break;
            case 200:
                presenter.view.showFilteredUsers(false, null);
                presenter.view.showMessage("筛选错误,请重试...");
                break;
            case 300:
                presenter.view.showFilteredUsers(false, null);
                presenter.view.showMessage("没有符合条件的用户,请重试...");
                break;
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Unlike codes 200 and 300, a stream error does not call showFilteredUsers and only shows
        // the throwable's message joined to the retry text. super.onError first passes the error
        // to the RxErrorHandler.
        presenter.view.showMessage(t.getMessage()+",筛选错误,请重试...");
    }
}
