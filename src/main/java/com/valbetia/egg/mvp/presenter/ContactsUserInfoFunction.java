/*
 * Chains a user-info response into the friends lookup. A result with code 100 sends its data list
 * to the presenter model's fetchFriendsByUsers. Every other code yields an empty stream, so
 * downstream subscribers get no item, only completion.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class ContactsUserInfoFunction implements Function<BaseResult<UserInfo>, ObservableSource<List<FriendsBean>>> {
    final FragmentContactsPresenter presenter;

    ContactsUserInfoFunction(FragmentContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<FriendsBean>> apply(BaseResult<UserInfo> result) throws Exception {
        switch (result.getCode()) {
            case 100:
                return presenter.model.fetchFriendsByUsers(result.getDatalist());
            default:
                break;
        }

        // Empty rather than an error, so no error callback runs for a code other than 100.
        return Observable.empty();
    }

}
