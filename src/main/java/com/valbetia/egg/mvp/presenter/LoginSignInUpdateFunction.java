/*
 * Step that turns a user data result into a Boolean stream for the sign-in flow: on code 100 it
 * saves the level into the config preferences and returns the database replace observable,
 * otherwise an empty stream.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class LoginSignInUpdateFunction implements
        Function<UserDataResult, ObservableSource<Boolean>> {
    final FragmentLoginSignInPresenter presenter;

    LoginSignInUpdateFunction(FragmentLoginSignInPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public ObservableSource<Boolean> apply(UserDataResult result) throws Exception {
        if (result.getCode() == 100) {
            CommonUtils.getPrefsEditor(presenter.mRootView.getContext2(), "config", 0)
                    .putInt("level", result.getBody().getLevel()).commit();
            return dbUtil.instance.replaceUserInfo(result.getBody(), result.getFriends());
        } else {
            // An empty source emits nothing, so downstream onNext is skipped for this result and
            // no error is raised either.
            return Observable.empty();
        }
    }
}
