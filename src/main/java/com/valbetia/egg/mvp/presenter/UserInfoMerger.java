/*
 * Turns a successful user-data reply into a save. With code 100 it takes the returned user info,
 * restores the level and subordinate total from the info given at construction, and switches to
 * the model's saveUser. Other codes return an empty observable, so nothing is saved.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UserInfoMerger implements Function<UserDataResult, ObservableSource<UserInfo>> {

    final ActivityMineProfileSettingsPresenter presenter;
    final UserInfo userInfo;

    UserInfoMerger(ActivityMineProfileSettingsPresenter presenter, UserInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public ObservableSource<UserInfo> apply(UserDataResult userDataResult) throws Exception {
        if (userDataResult.getCode() == 100) {
            UserInfo userInfo2 = userDataResult.getBody();
            //保留原有的等级和下级总数
            userInfo2.setLevel(userInfo.getLevel());
            userInfo2.setSubordinate_total(userInfo.getSubordinate_total());
            return presenter.mModel.saveUser(userInfo2);
        } else
            return Observable.empty();
    }
}
