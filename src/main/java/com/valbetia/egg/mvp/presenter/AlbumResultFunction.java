/*
 * Used as a flatMap-style step in an RxJava chain: it turns a BaseResult into a request for one
 * user page, with the page index and size fixed at construction.
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.base.BaseResult;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

//返回UserInfo
class AlbumResultFunction implements Function<BaseResult, ObservableSource<UserInfo>> {
    final ActivityAlbumPresneter presenter;
    final int pageIndex;
    final int pageSize;

    AlbumResultFunction(ActivityAlbumPresneter presenter, int pageIndex, int pageSize) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public ObservableSource<UserInfo> apply(BaseResult userResult) throws Exception {
        // Only code 100 calls presenter.model.loadUserPage. Any other code returns
        // Observable.empty(), so no UserInfo reaches the downstream subscriber for this result.
        if (userResult.getCode() == 100) {
            return presenter.model.loadUserPage(pageIndex, pageSize);
        }
        return Observable.empty();
    }
}
