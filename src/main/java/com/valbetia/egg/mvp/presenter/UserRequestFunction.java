/*
 * Chains a user-data reply to a user-info lookup. Code 100 switches the stream to the model's
 * getUserInfo call with the stored request. Any other code returns an empty observable, which
 * completes without items, so later steps receive nothing.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UserRequestFunction implements Function<UserDataResult, ObservableSource<UserInfoResult>> {

    final ActivityMineProfileSettingsPresenter presenter;
    final UserRequest userRequest;

    UserRequestFunction(ActivityMineProfileSettingsPresenter presenter, UserRequest userRequest) {
        this.presenter = presenter;
        this.userRequest = userRequest;
    }

    @Override
    public ObservableSource<UserInfoResult> apply(UserDataResult userDataResult) throws Exception {
        if (userDataResult.getCode() == 100)
            return presenter.mModel.getUserInfo(userRequest);
        else
            return Observable.empty();
    }
}
