/*
 * Handles the forgot-password flow: getting an SMS code behind a throttled button, verifying the
 * code, then changing the password. initCountdown reads the submit button from the view and
 * builds, without subscribing, a click stream that requests an SMS and turns the response into
 * Long values; startCountdown subscribes it and keeps the Disposable so onDestroy can dispose it.
 * verifySmsCode needs smsResult to hold a session id, and changePassword sends the mobile and new
 * password. initCountdown must run before startCountdown or bindCodeButton, since both read fields
 * it sets.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.widget.Button;

import com.jakewharton.rxbinding2.view.RxView;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.InputView;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 忘记密码 Presenter
 * </pre>
 */
public class FragmentForgotPasswordPresenter extends BasePresenter<SmsModel, InputView> {

    /**
     * Throttle window in seconds for the code button: with 60, a click at 0 s passes, a click at
     * 30 s is dropped and one at 61 s passes again.
     */
    static int COUNTDOWN_SECONDS = 60;  //验证码60秒倒计时

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    Gson gson;

    /**
     * Read by verifySmsCode, which sends nothing unless this holds a non-null session id.
     */
    SMSResult smsResult;
    private Observable<Long> countdownObservable;
    private Consumer<Long> countdownConsumer;

    String mobile;
    String newPassword;
    String verifyCode;
    Disposable countdownDisposable;
    Button getCodeButton;

    public FragmentForgotPasswordPresenter(SmsModel model,
                                           InputView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.gson = null;
        this.smsResult = null;
        this.countdownObservable = null;
        this.countdownConsumer = null;
        this.mobile = null;
        this.newPassword = null;
        this.verifyCode = null;
        if(countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        this.getCodeButton = null;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // countdownObservable is only assigned in initCountdown, so this needs that call first;
        // the stream is cold, and click handling begins only with this subscription.
        countdownDisposable = countdownObservable.subscribe(countdownConsumer);
    }

    public void fetchSecurityInfo() {
        mModel.fetchSmsCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CaptchaSubscriber2(this, errorHandler));
    }

    /**
     * 初始化倒计时事件
     */
    public void initCountdown() {
        //获取短信验证码按钮
        getCodeButton = mRootView.getSubmitButton();
        // throttleFirst sits before every stage, so clicks inside the window never start a
        // request; after it, the first doOnNext runs on main, SmsRequestFunction on io, and the
        // response step plus the mapping to Long values back on main.
        countdownObservable = RxView.clicks(getCodeButton)
                .throttleFirst(COUNTDOWN_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ForgotPasswordFormConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new SmsRequestFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ForgotPasswordSmsConsumer(this))
                .flatMap(new CountdownIntervalMapper(this))
                .map(new CountdownRemainingMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
        countdownConsumer = new SmsCountdownConsumer(this);
    }

    /**
     * 按钮点击事件绑定
     */
    public void bindCodeButton() {
        RxView.clicks(getCodeButton)
            .subscribe(new ForgotPasswordTimerConsumer(this));
    }

    /**
     * 验证验证码并发送请求
     *
     * @param mobile
     * @param verifyCode
     */
    public void verifySmsCode(String mobile, String verifyCode) {
        // Checks run in a fixed order, phone first, then the SMS session, then the code format,
        // and each failure updates the view and returns before any request.
        if(!CommonUtils.isValidPhone(mobile)) {
            mRootView.setSubmitEnabled(true);
            return;
        }
        if(smsResult != null && smsResult.getSessionId() != null) {
            if(!CommonUtils.isValidCode(verifyCode)) {
                mRootView.setVisible(true);
                return;
            }
        } else {
            mRootView.showMessage("还没获取短信验证码！");
            mRootView.setClickable(true);
            return;
        }
        // The second subscribeOn makes the doOnSubscribe that shows loading run on the main thread
        // while the request itself is subscribed on io; doFinally hides loading on success, error
        // or disposal.
        mModel.sendSmsCode(smsResult.getSessionId(), verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new SmsCodeSubscriber2(this, errorHandler));

    }

    /**
     * 修改密码
     *
     * @param mobile
     * @param newPassword
     */
    public void changePassword(String mobile, String newPassword) {
        mModel.bindPhone(mobile, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.setHint("正在修改密码中..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ChangePasswordSubscriber(this, errorHandler));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {

    }
}
