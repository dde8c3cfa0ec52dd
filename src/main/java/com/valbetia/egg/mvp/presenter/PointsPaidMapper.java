/*
 * Continues a points-payment result into a model call that returns UserInfo. Code 100 passes the
 * result's remainder points and income to presenter.model.loadNearbyUsers, and any other code
 * returns Observable.empty(), so downstream receives no item and only completion.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.PhotoPointsPaidResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class PointsPaidMapper implements Function<PhotoPointsPaidResult, ObservableSource<UserInfo>> {
    final ActivityAlbumPresneter presenter;

    PointsPaidMapper(ActivityAlbumPresneter presenter){
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserInfo> apply(PhotoPointsPaidResult result) throws Exception {
        if (result.getCode()==100)
            return presenter.model.loadNearbyUsers(result.getmRemainderPoints(), result.getmIncome());
        else
            return Observable.empty();
    }
}
