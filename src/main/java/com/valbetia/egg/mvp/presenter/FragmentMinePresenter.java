/*
 * Feeds a user profile screen with two requests: a paged integral fetch and the current user's
 * data. Both start on io, are tied to the view's lifecycle and deliver on the main thread to
 * subscribers that receive this presenter and the error handler. The constructor does not set the
 * error handler, and onDestroy nulls it.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.contract.UserStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FragmentMinePresenter extends BasePresenter<IntegralModel2, UserStatusView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public FragmentMinePresenter(IntegralModel2 model, UserStatusView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The page number is passed through unchanged; the response passes a main-thread side step
     * before IntegralFunction issues a chained request on io.
     */
    public void loadPostsByPage(String phone, int page) {
        mModel.fetchIntegral(phone, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new IntegralConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new IntegralFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntegralRefreshSubscriber(this, errorHandler));
    }

    public void loadUserInfo() {
        mModel.fetchCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MineUserInfoSubscriber(this, errorHandler));
    }
}
