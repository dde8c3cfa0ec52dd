/*
 * Loads and saves heart values for a friends list view. When the ON_CREATE lifecycle event fires,
 * the presenter starts the first load and registers a LoadSir service on the view's load target.
 * That service's reload listener repeats the same load. updateHeartValue saves a value with a
 * loading indicator, and onDestroy releases the load service and the other references.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.contract.HeartModel;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityHeartValuePresenter extends BasePresenter<HeartModel, FriendsListView> {

    RxErrorHandler errorHandler;

    AppManager imageLoader;

    Application application;
    LoadService loadService;
    /**
     * Set once the LoadSir registration in onCreate has happened.
     */
    boolean callbackRegistered;

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        application = null;
        loadService = null;
    }

    public ActivityHeartValuePresenter(HeartModel model, FriendsListView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The first load starts before the LoadSir service exists, so nothing done at this point
        // may rely on loadService.
        loadHeartValue();
        // The listener reads the loadService field when a reload happens, which is after this
        // assignment has completed. It switches the target to CallbackLoading before
        // re-requesting.
        loadService = LoadSir.getDefault().register(mRootView.getLoadTarget(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(CallbackLoading.class);
                loadHeartValue();
            }
        });
        callbackRegistered = true;
    }

    public void loadHeartValue(){
        // No loading indicator here; the LoadSir service's callbacks cover the load state instead,
        // and the stream is disposed with the view's lifecycle.
        mModel.fetchHeartFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HeartValueSubscriber(this,errorHandler));
    }

    /**
     * show, ids and value pass straight to saveHeartValue. Unlike loadHeartValue, this call
     * brackets the request with showLoading and hideLoading.
     */
    public void updateHeartValue(String show, String ids, double value){
        mModel.saveHeartValue(show,ids,value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new HeartValueSaveSubscriber(this,errorHandler));
    }
}
