/*
 * Presenter for password screens that sends password requests through PasswordModel and shows
 * progress on a ProgressView. Both methods build the same chain: the request runs on io,
 * showLoading and all view callbacks run on the main thread, the subscription is tied to the view
 * lifecycle, and hideLoading runs in doFinally so it fires on success, error or disposal.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.contract.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityChangePasswordPresenter extends BasePresenter<PasswordModel, ProgressView> {

    /**
     * The members injector used by ChangePasswordPresenterFactory fills these fields after
     * construction, so they are null inside the constructor; being package-private lets that
     * injector in this package assign them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public ActivityChangePasswordPresenter(PasswordModel model, ProgressView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * Sends the old and new password to the model's resetPassword; ChangePasswordSubscriber2
     * handles the response.
     */
    public void changePassword(String oldPassword, String newPassword) {
        mModel.resetPassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ChangePasswordSubscriber2(this, errorHandler));

    }

    /**
     * Sends phone and password to the model's verifyPassword; VerifyPasswordSubscriber handles the
     * response.
     */
    public void resetPassword(String phone, String password) {
        mModel.verifyPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new VerifyPasswordSubscriber(this, errorHandler));

    }
}
