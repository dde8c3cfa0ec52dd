/*
 * Logs a user in from a mobile number and password, and can fetch user data by phone. login
 * validates both inputs, hashes the password with md5 and wraps it in a UserRequest for doLogin,
 * which shows loading while the request runs and hands the same request to its subscriber. The
 * error handler, app manager and application are set after construction by the factory and nulled
 * in onDestroy.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.contract.UserSimpleView;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 登录 Presenter
 * </pre>
 */
public class FragmentLoginSignInPresenter extends BasePresenter<UserDetailModel, UserSimpleView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public FragmentLoginSignInPresenter(UserDetailModel model, UserSimpleView view) {
        super(model, view);
    }

    /**
     * Logs when the lifecycle reaches ON_START before an error handler has been set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        if (this.errorHandler == null) LogUtils.log("Forgot");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The phone is checked before the password, so input with both invalid only triggers the phone
     * branch; only the md5 hash, not the raw password, goes into the request.
     */
    public void login(String mobile, String password) {
        if (!CommonUtils.isValidPhone(mobile)) {
            mRootView.showLoading(true);
            return;
        }
        if (!CommonUtils.isValidPassword(password)) {
            mRootView.setVisible(true);
            return;
        }
        String md5 = CommonUtils.md5(password);
        UserRequest userRequest = new UserRequest(100, new User(mobile, md5));
        doLogin(userRequest);
    }

    public void doLogin(UserRequest userRequest) {
        mModel.fetchUserInfo(userRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new LoginSignInSubscriber(this, errorHandler, userRequest));
    }

    /**
     * The first response passes through a main-thread side step, then LoginSignInUpdateFunction
     * issues the chained request on io before the final subscriber gets the result on main.
     */
    public void fetchUserByPhone(String mobile) {
        mModel.fetchUserData(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new LoginSignInErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new LoginSignInUpdateFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSignInResultSubscriber(this, errorHandler));
    }

}
