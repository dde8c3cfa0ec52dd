package com.valbetia.egg.mvp.presenter;

import android.text.TextUtils;

import com.valbetia.egg.mvp.model.entity.result.WechatTokenResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * With a token, asks WeChat for the user's profile (in Chinese). A refused code gives an empty
 * stream, since WechatTokenConsumer has already reported it.
 */
class WechatUserInfoLoader implements Function<WechatTokenResult, ObservableSource<WechatUserInfo>> {
    final ActivityWXEntryPresenter presenter;

    WechatUserInfoLoader(ActivityWXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<WechatUserInfo> apply(WechatTokenResult result) throws Exception {
        if (result.getErrcode() != 0 || TextUtils.isEmpty(result.getAccess_token())) {
            return Observable.empty();
        }
        return presenter.mModel.getWechatUserInfo(result.getAccess_token(), result.getOpenid(), "zh_CN");
    }
}
