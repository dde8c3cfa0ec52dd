package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.f_2;
import com.jess.arms.d.h_2;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityDrawCashRecordPresenter extends BasePresenter<DrawCashModel, DrawCashView> {

    RxErrorHandler errorHandler;
    f_2 appManager;
    Application application;

    public ActivityDrawCashRecordPresenter(DrawCashModel model, DrawCashView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        loadCashRecords(d.getAccount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void loadCashRecords(String userId) {
        c.fetchDrawCash(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(h_2.a(d))
                .subscribe(new DrawCashRecordSubscriber(this, errorHandler));
    }
}
