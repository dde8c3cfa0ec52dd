/*
 * Stores a received friends list in ActivityDataCardPresenter.friends. A null list is ignored so
 * the previous list stays, while an empty list still replaces it.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class FriendsListConsumer implements Consumer<List<FriendsBean>> {

    final ActivityDataCardPresenter presenter;

    FriendsListConsumer(ActivityDataCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<FriendsBean> friendsBeans) throws Exception {
        if (friendsBeans != null) {
            presenter.friends = friendsBeans;
        }
    }
}
