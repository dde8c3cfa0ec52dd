/*
 * Shows the friends list loaded for ActivityHeartValuePresenter. A non-empty list clears
 * callbackRegistered, switches loadService to its content page and passes the list to
 * showFriendsList. A null or empty list, or an error, shows the error page only while
 * callbackRegistered is still true, then calls showFriendsList(false, null).
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.callback.CallbackError;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HeartValueSubscriber extends ErrorHandleSubscriber<List<FriendsBean>> {
    final ActivityHeartValuePresenter presenter;

    HeartValueSubscriber(ActivityHeartValuePresenter presenter, RxErrorHandler errorHandler){
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<FriendsBean> friendsBeen) {
        if (friendsBeen!=null&&friendsBeen.size()>0) {
            // Once this is cleared by a non-empty load, later empty results or errors no longer
            // swap in the error page.
            presenter.callbackRegistered = false;
            presenter.loadService.showSuccess();
            presenter.view.showFriendsList(true, friendsBeen);
        } else {
            if (presenter.callbackRegistered)
                presenter.loadService.showCallback(CallbackError.class);
            presenter.view.showFriendsList(false, null);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.callbackRegistered)
            presenter.loadService.showCallback(CallbackError.class);
        presenter.view.showFriendsList(false, null);
    }
}
