/*
 * Delivers the friends list to FragmentContactsPresenter's view. A non-empty list is passed
 * through. Null and an empty list both become showFriends(true, null), and a stream error becomes
 * showFriends(false, null) after the RxErrorHandler sees it.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FriendsSubscriber extends ErrorHandleSubscriber<List<FriendsBean>> {

    final FragmentContactsPresenter presenter;

    FriendsSubscriber(FragmentContactsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<FriendsBean> users) {
        // The null check comes first so size() is never called on null.
        if (users != null && users.size() > 0) {
            presenter.mRootView.showFriends(true, users);
        } else {
            presenter.mRootView.showFriends(true, null);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error handler runs before the view is told the load failed.
        super.onError(t);
        presenter.mRootView.showFriends(false, null);
    }
}
