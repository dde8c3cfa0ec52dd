/*
 * Fetches the current user's information for the home view. loadHomeData shows a toast when the
 * request subscribes and calls hideLoading when the stream ends. The outcome goes to
 * HomeUserInfoSubscriber. onDestroy clears the presenter's references after the base teardown.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.contract.UserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityHomePresenter extends BasePresenter<CurrentUserModel, UserView> {

    RxErrorHandler errorHandler;

    AppManager imageLoader;

    Application application;

    public ActivityHomePresenter(CurrentUserModel model, UserView rootView) {
        super(model, rootView);
    }

    public void loadHomeData(){
        // The toast is shown from doOnSubscribe, which runs on the main thread because of the
        // second subscribeOn. hideLoading in doFinally still runs on completion, on error, or on
        // lifecycle disposal.
        mModel.fetchCurrentUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mRootView.showToast("获取数据中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new HomeUserInfoSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        application = null;
    }


}
