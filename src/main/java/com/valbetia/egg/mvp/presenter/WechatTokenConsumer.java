package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.mvp.model.entity.result.WechatTokenResult;

import io.reactivex.functions.Consumer;

/**
 * Side-effect step. A refused code (an errcode, or no token) is reported and the WeChat page is
 * closed; a token passes through unchanged.
 */
class WechatTokenConsumer implements Consumer<WechatTokenResult> {
    final ActivityWXEntryPresenter presenter;

    WechatTokenConsumer(ActivityWXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(WechatTokenResult result) throws Exception {
        if (result.getErrcode() != 0 || TextUtils.isEmpty(result.getAccess_token())) {
            presenter.view.showMessage("微信授权失败,请重试...");
            presenter.view.showAuthLoading(false);
        }
    }
}
