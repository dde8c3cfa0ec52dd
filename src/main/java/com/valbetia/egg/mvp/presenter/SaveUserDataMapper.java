/*
 * Persists user data fetched for ActivityEditPhonePresenter. For code 100 it stores the user's
 * level under the key level in the config preferences, then returns the stream from
 * dbUtil.instance.replaceUserInfo for the body and friends. Any other code returns an empty
 * Observable, so the chain completes without a Boolean.
 */
package com.valbetia.egg.mvp.presenter;

import android.content.Context;

import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class SaveUserDataMapper implements Function<UserDataResult, ObservableSource<Boolean>> {

    final  ActivityEditPhonePresenter presenter;

    SaveUserDataMapper(ActivityEditPhonePresenter presenter){
        this.presenter =presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(UserDataResult userDataResult) throws Exception {
        if(userDataResult.getCode()==100){
            // The preferences write happens here, while the mapping runs, before anything
            // subscribes to the returned database stream.
            CommonUtils.getPrefsEditor(this.presenter.view.getContext(),
                    "config", Context.MODE_PRIVATE
            ).putInt("level", userDataResult.getBody().getLevel())
                    .commit();
            return dbUtil.instance.replaceUserInfo(userDataResult.getBody(), userDataResult.getFriends());
        } else {
            return Observable.empty();
        }
    }

}
