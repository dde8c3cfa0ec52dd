/*
 * Handles the friend-request list reply for ActivityNewFriendListPresenter. Code 100 is success;
 * codes 200 and 300 and any thrown error are failure paths; other codes do nothing. The
 * presenter's callbackRegistered flag decides whether the loading layout in loadService switches
 * to an error or empty page. Success clears that flag, so after one successful load, later
 * failures reach the view only through showFriendRequests(false, null) and a message.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendRequestView;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;
import com.valbetia.egg.mvp.ui.callback.CallbackEmpty;
import com.valbetia.egg.mvp.ui.callback.CallbackError;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FriendRequestSubscriber extends ErrorHandleSubscriber<GetFriendsRequestResult> {

    final ActivityNewFriendListPresenter presenter;

    FriendRequestSubscriber(ActivityNewFriendListPresenter presenter,
                            RxErrorHandler errorHandler){
        super( errorHandler);
        this.presenter =presenter;
    }

    @Override
    public void onNext(GetFriendsRequestResult getFriendsResult) {
        switch (getFriendsResult.getCode()) {
            case 200:
                // Code 200 is handled as a failure: the error page if the flag is still set, then
                // an empty list call and a retry message.
                if (this.presenter.callbackRegistered) {
                    this.presenter.loadService.showCallback(CallbackError.class);
                }
                this.presenter.view.showFriendRequests(false, null);
                this.presenter.view.showMessage("获取数据失败，请重试...");
                break;
            case 100:
                this.presenter.loadService.showSuccess();
                this.presenter.callbackRegistered =false;
                this.presenter.view.showFriendRequests(true,
                        getFriendsResult.getRequestList()
                );
                break;
            // Case 300 has no break and continues into default, which only breaks, so the result
            // is the same.
            case 300:
                if (this.presenter.callbackRegistered) {
                    this.presenter.loadService.showCallback(CallbackEmpty.class);
                }
                this.presenter.view.showFriendRequests(false, null);
                this.presenter.view.showMessage("没有好友请求...");
            default:
                break;
        }
    }


    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (this.presenter.callbackRegistered) {
            this.presenter.loadService.showCallback(CallbackError.class);
        }
        this.presenter.view.showFriendRequests(false, null);
        this.presenter.view.showMessage(t.getMessage() + ",获取数据失败，请重试...");
    }


}
