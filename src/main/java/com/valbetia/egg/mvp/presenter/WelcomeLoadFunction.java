/*
 * Saves the welcome screen's user data. For code 100 it stores the user's level under level in the
 * config preferences, using the view's activity as the Context, and returns the Boolean stream
 * from dbUtil.instance.replaceUserInfo for the body and friends. Other codes give an empty
 * Observable, so the chain ends with no value.
 */
package com.valbetia.egg.mvp.presenter;

import android.content.Context;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class WelcomeLoadFunction implements Function<UserDataResult, ObservableSource<Boolean>> {

    final ActivityWelcomePresenter presenter;

    WelcomeLoadFunction(ActivityWelcomePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(UserDataResult userDataResult) throws Exception {
        if(userDataResult.getCode() ==100){
            CommonUtils.getPrefsEditor(presenter.view.getActivity(),
                    "config", Context.MODE_PRIVATE
            ).putInt("level", userDataResult.getBody().getLevel()).commit();
            return dbUtil.instance.replaceUserInfo(userDataResult.getBody(), userDataResult.getFriends());
        } else {
            return Observable.empty();
        }
    }

}
