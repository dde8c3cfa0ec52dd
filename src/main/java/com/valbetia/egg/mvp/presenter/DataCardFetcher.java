/*
 * Acts as a function from a friends list to an observable: it ignores the list it receives and
 * switches the stream to the model's data-card request for the stored user id.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.result.UserDataCardInfoResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class DataCardFetcher implements Function<List<FriendsBean>, ObservableSource<UserDataCardInfoResult>> {

    final ActivityDataCardPresenter presenter;
    final String userId;


    DataCardFetcher(ActivityDataCardPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public ObservableSource<UserDataCardInfoResult> apply(List<FriendsBean> friendsBeans) throws Exception {
        // The incoming list is never read, so even an empty list triggers the fetch; only the
        // userId given at construction decides what is loaded.
        return presenter.mModel.fetchDataCard(userId);
    }
}
