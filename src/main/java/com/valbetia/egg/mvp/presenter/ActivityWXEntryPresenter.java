/*
 * Handles WeChat sign-in in three ways: exchanging an authorization code for a token and then user
 * info, logging in with a prepared UserRequest, or loading user data by code and saving it. The
 * two chained flows run a consumer on the main thread, then a flatMap on the io scheduler, and
 * deliver the final result on the main thread. Every result goes to a subscriber object built with
 * this presenter.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.contract.UserAuthModel;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityWXEntryPresenter extends BasePresenter<UserAuthModel, AuthView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ActivityWXEntryPresenter(UserAuthModel model, AuthView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void bindWxAccount(String appId, String appSecret, String code, String grantType) {// 请求访问
        // The token request runs first; the loader in flatMap starts only after each token value
        // has passed the consumer.
        mModel.getWechatToken(appId, appSecret, code, grantType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new WechatTokenConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new WechatUserInfoLoader(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatEntrySubscriber(this, errorHandler));
    }

    public void loginWithRequest(UserRequest request) {
        mModel.loginWithUser(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new WechatLoginSubscriber(this, errorHandler, request));
    }

    public void loginWithWxCode(String code) {
        // The mapper runs on io after the consumer has seen each value on the main thread, and the
        // subscriber receives its output back on the main thread.
        mModel.getAuthUserData(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new UserDataErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new UserDataSaveMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatSaveSubscriber(this, errorHandler));
    }
}
