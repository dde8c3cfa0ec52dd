package com.valbetia.egg.mvp.presenter;

import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Maps the WeChat sign-in result code to view calls. The request is kept so code 1005 (an account
 * not yet bound to a phone) can hand it back to the view for binding.
 */
class WechatLoginSubscriber extends ErrorHandleSubscriber<UserInfoResult> {
    final ActivityWXEntryPresenter presenter;

    final UserRequest request;

    WechatLoginSubscriber(ActivityWXEntryPresenter presenter, RxErrorHandler errorHandler, UserRequest request) {
        super(errorHandler);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onNext(UserInfoResult result) {
        switch (result.getCode()) {
            case 1000:
            case 1003:
                presenter.view.showUserSimpleInfo(true, result.getUserInfoSimple());
                break;
            case 1005:
                presenter.view.showLoginRequest(request);
                break;
            default:
                presenter.view.showMessage("登录失败..请重试..");
                presenter.view.showUserSimpleInfo(false, null);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showMessage("登录失败..请重试..");
        presenter.view.showUserSimpleInfo(false, null);
    }
}
