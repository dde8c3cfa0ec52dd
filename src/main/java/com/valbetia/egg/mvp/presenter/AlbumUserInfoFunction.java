/*
 * Same flatMap-style step as AlbumResultFunction, but its input is a UserDataResult. When the
 * result passes the check it requests one user page using the page index and size given at
 * construction.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

//返回UserInfo
class AlbumUserInfoFunction implements Function<UserDataResult, ObservableSource<UserInfo>> {
    final ActivityAlbumPresneter presenter;
    final int pageIndex;
    final int pageSize;

    AlbumUserInfoFunction(ActivityAlbumPresneter presenter, int pageIndex, int pageSize) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public ObservableSource<UserInfo> apply(UserDataResult userResult) throws Exception {
        // Code 100 chains presenter.model.loadUserPage. Every other code yields
        // Observable.empty(), so nothing is emitted downstream for this result.
        if (userResult.getCode() == 100) {
            return presenter.model.loadUserPage(pageIndex, pageSize);
        }
        return Observable.empty();
    }
}
