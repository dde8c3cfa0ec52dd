package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Code 100 saves the level to the "config" prefs, then replaces the stored user info and friends.
 * Any other code gives an empty stream.
 */
class UserDataSaveMapper implements Function<UserDataResult, ObservableSource<Boolean>> {
    final ActivityWXEntryPresenter presenter;

    UserDataSaveMapper(ActivityWXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(UserDataResult result) throws Exception {
        if (result.getCode() == 100) {
            CommonUtils.getPrefsEditor(presenter.view.getActivity(), "config", 0)
                    .putInt("level", result.getBody().getLevel()).commit();
            return dbUtil.instance.replaceUserInfo(result.getBody(), result.getFriends());
        }
        return Observable.empty();
    }
}
