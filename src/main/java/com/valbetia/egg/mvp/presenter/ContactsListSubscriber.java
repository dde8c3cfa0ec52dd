/*
 * Receives the friends list loaded for FragmentContactsPresenter and picks the view's page state:
 * 1 for a non-empty list, 2 for a null or empty list, and 3 after an error.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ContactsListSubscriber extends ErrorHandleSubscriber<List<FriendsBean>> {

    final FragmentContactsPresenter presenter;

    ContactsListSubscriber(FragmentContactsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<FriendsBean> friendsBeen) {
        if (friendsBeen != null && friendsBeen.size() > 0) {
            presenter.view.showFriendsPage(1, friendsBeen);
        } else {
            // The empty state gets the list exactly as it arrived, which may be null or an empty
            // list.
            presenter.view.showFriendsPage(2, friendsBeen);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class hands the error to the shared RxErrorHandler first; only then does the
        // page switch to the error state.
        super.onError(t);
        presenter.view.showFriendsPage(3, null);
    }
}
