/*
 * Handles the fetched WeChat user info for ActivityWXEntryPresenter. The view receives
 * showWechatUserInfo(true, info) only when the info has an openid. A missing openid or an error
 * sends showWechatUserInfo(false, null) and a message.
 */
package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Passes the fetched WeChat user info to the view when it has an openid.
 */
class WechatEntrySubscriber extends ErrorHandleSubscriber<WechatUserInfo> {

    final ActivityWXEntryPresenter presenter;

    WechatEntrySubscriber(ActivityWXEntryPresenter activityWXEntryPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = activityWXEntryPresenter;
    }

    @Override
    public void onNext(WechatUserInfo wechatUserInfo) {
        // TextUtils.isEmpty treats both a null and an empty openid as missing, so either one leads
        // to the failure branch.
        if (!TextUtils.isEmpty(wechatUserInfo.getOpenid())) {
            presenter.view.showWechatUserInfo(true, wechatUserInfo);
        } else {
            presenter.view.showWechatUserInfo(false, null);
            presenter.view.showMessage("获取微信数据失败,请重试...");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showWechatUserInfo(false, null);
        LogUtils.e("Tamsin", e.getMessage());
        presenter.view.showMessage(e.getMessage());
    }

}
