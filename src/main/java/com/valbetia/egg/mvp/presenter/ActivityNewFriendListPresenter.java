/*
 * Lists incoming friend requests matching a keyword and accepts or handles them. On the ON_CREATE
 * lifecycle event it registers a LoadSir service whose reload repeats the last search.
 * loadNewFriends remembers its keyword for that purpose. handleFriendRequest wraps its call in a
 * loading indicator, and onDestroy releases the load service and other references.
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
import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.contract.FriendRequestView;
import com.valbetia.egg.mvp.ui.callback.CallbackLoading;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityNewFriendListPresenter extends BasePresenter<FriendRequestModel, FriendRequestView> {

    RxErrorHandler errorHandler;

    AppManager imageLoader;

    Application application;
    LoadService loadService;
    boolean callbackRegistered;


    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        imageLoader = null;
        loadService = null;
    }

    public ActivityNewFriendListPresenter(FriendRequestModel model, FriendRequestView rootView) {
        super(model, rootView);
    }

    /**
     * Last keyword passed to loadNewFriends, reused on reload; null until the first call.
     */
    private String keyword;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Registration does not start a load itself; the view must call loadNewFriends for the
        // first request.
        loadService = LoadSir.getDefault().register(mRootView.getLoadTarget(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(CallbackLoading.class);
                // Reload repeats the most recent search. If loadNewFriends has not run yet,
                // keyword is null here.
                loadNewFriends(keyword);
            }
        });
        callbackRegistered = true;
    }

    public void loadNewFriends(String keyword){
        // Stored before the request, so a reload after a failure retries the same keyword.
        this.keyword = keyword;
        mModel.getFriendRequests(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FriendRequestSubscriber(this,errorHandler));
    }

    public void handleFriendRequest(String unfid, String type){
        // unfid and type go to acceptFriendRequest unchanged. showLoading runs on the main thread,
        // the request runs on io, and doFinally hides loading however the stream ends.
        mModel.acceptFriendRequest(unfid, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new AddFriendSubscriber(this,errorHandler));
    }
}
