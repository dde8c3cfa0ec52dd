/*
 * Presenter that loads withdrawal records from DrawCashModel into a DrawCashView. The request is
 * started from the ON_START handler with the account the view reports. It runs on io, is delivered
 * on the main thread to DrawCashRecordSubscriber, and is disposed with the view lifecycle.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityDrawCashRecordPresenter extends BasePresenter<DrawCashModel, DrawCashView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public ActivityDrawCashRecordPresenter(DrawCashModel model, DrawCashView rootView) {
        super(model, rootView);
    }

    /**
     * This is bound to ON_START despite its name, so records are fetched again each time the owner
     * starts, not just once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        loadCashRecords(mRootView.getAccount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void loadCashRecords(String userId) {
        mModel.fetchDrawCash(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DrawCashRecordSubscriber(this, errorHandler));
    }
}
