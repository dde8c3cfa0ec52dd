/*
 * Reacts to the result of an add-friend request on behalf of ActivityNewFriendListPresenter. Code
 * 100 is treated as success and any other code as failure, and either way the presenter's view
 * gets a loading-state update and a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.contract.FriendRequestView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AddFriendSubscriber extends ErrorHandleSubscriber<BaseResult>{

    final ActivityNewFriendListPresenter presenter;


    AddFriendSubscriber(ActivityNewFriendListPresenter presenter,
                        RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter =presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        // Only code 100 counts as success and calls showRequestLoading(true). Every other code,
        // and onError too, calls it with false.
        if(baseResult.getCode()==100){
            this.presenter.view.showRequestLoading(true);
            this.presenter.view.showMessage("添加好友成功！");
        } else {
            this.presenter.view.showRequestLoading(false);
            this.presenter.view.showMessage("添加失败，请重试...");
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class passes the error to the RxErrorHandler first. A throwable with no message
        // prints as null in front of the failure text below.
        super.onError(t);
        this.presenter.view.showRequestLoading(false);
        this.presenter.view.showMessage(t.getMessage() + ",添加失败，请重试...");
    }

}
