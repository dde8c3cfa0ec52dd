/*
 * Passes a fetched UserInfo for ActivityAlbumPresneter to showUserInfo, together with the position
 * given at construction, so every outcome carries the same position. A non-null result is shown as
 * success. A null result or a stream error shows a points-fetch failure message and calls
 * showUserInfo(false, null, position).
 */
package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserPointsSubscriber extends ErrorHandleSubscriber<UserInfo> {
    final ActivityAlbumPresneter presenter;
    final int position;

    UserPointsSubscriber(ActivityAlbumPresneter presenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(UserInfo userInfo) {
        if (userInfo != null) {
            presenter.mRootView.showUserInfo(true, userInfo,position);
        } else {
            presenter.mRootView.showMessage("获取积分失败,请重试...");
            presenter.mRootView.showUserInfo(false, null,position);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(t.getMessage() + ",获取积分失败,请重试...");
        presenter.mRootView.showUserInfo(false, null,position);
    }
}
