/*
 * Same flow as LoginSignInUpdateFunction but for profile settings: code 100 saves the level to the
 * config preferences using the view's Activity as context and returns the database replace
 * observable; any other code returns an empty stream, so nothing reaches downstream onNext.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ProfileSettingsUpdateFunction implements
        Function<UserDataResult, ObservableSource<Boolean>> {
    final ActivityMineProfileSettingsPresenter presenter;

    ProfileSettingsUpdateFunction(ActivityMineProfileSettingsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public ObservableSource<Boolean> apply(UserDataResult result) throws Exception {
        if (result.getCode() == 100) {
            CommonUtils.getPrefsEditor(presenter.mRootView.getActivity(), "config", 0)
                    .putInt("level", result.getBody().getLevel()).commit();
            return dbUtil.instance.replaceUserInfo(result.getBody(), result.getFriends());
        } else {
            return Observable.empty();
        }
    }
}
