/*
 * Maps the outcome of a friends-list load onto FragmentContactsPresenter's view as page state 1
 * for a non-empty list, 2 for a null or empty list, and 3 for an error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ContactsLoadSubscriber extends ErrorHandleSubscriber<List<FriendsBean>> {

    final FragmentContactsPresenter presenter;

    ContactsLoadSubscriber(FragmentContactsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<FriendsBean> friendsBeen) {
        if (friendsBeen != null && friendsBeen.size() > 0) {
            presenter.view.showFriendsPage(1, friendsBeen);
        } else {
            // The empty state always receives null, even when an empty list arrived.
            presenter.view.showFriendsPage(2, null);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Logged after the shared handler has seen the error; getMessage can return null for
        // exceptions built without a message.
        LogUtils.logError(new Object[]{t.getMessage()});
        presenter.view.showFriendsPage(3, null);
    }
}
