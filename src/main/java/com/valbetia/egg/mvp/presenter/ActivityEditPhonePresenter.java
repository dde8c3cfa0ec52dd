/*
 * Presenter for changing the bound phone number, working against UserAccountModel and a
 * ProfileEditView. setupCountdown builds a throttled click stream on the view's submit button;
 * startCountdown subscribes it and keeps the Disposable, which onDestroy disposes. changePhone
 * checks the phone, password, stored SMS session and code in that order. It then writes the new
 * phone and hashed password into the request's User and hands off to verifySmsCode, whose result,
 * like bindPhone's, reaches PhoneLoginSubscriber. The other methods each run one model request,
 * with work on io and main-thread delivery bound to the view lifecycle.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;
import android.widget.Button;

import com.jakewharton.rxbinding2.view.RxView;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityEditPhonePresenter extends BasePresenter<UserAccountModel, ProfileEditView> {
    /**
     * Throttle window in seconds for send-code clicks; it is static, so a change affects every
     * instance.
     */
    static int countdownSeconds = 60;

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    Gson gson;
    String phoneNumber;
    String password;
    String verifyCode;
    /**
     * SMS response whose session id changePhone requires; if it is null or lacks a session id,
     * changePhone shows a message and stops.
     */
    SMSResult smsResult;
    private Observable<Long> countdownObservable;
    private Consumer<Long> countdownConsumer;
    Disposable countdownDisposable;
    Button sendCodeButton;

    public ActivityEditPhonePresenter(UserAccountModel model, ProfileEditView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
        gson = null;
        smsResult = null;
        countdownObservable = null;
        countdownConsumer = null;
        phoneNumber = null;
        password = null;
        verifyCode = null;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        sendCodeButton = null;
    }

    /**
     * setupCountdown must have run first, since countdownObservable and countdownConsumer are only
     * assigned there.
     */
    public void startCountdown() {
        countdownDisposable = countdownObservable.subscribe(countdownConsumer);
    }

    /**
     * Calls the model's fetchSmsCode and passes the result to CaptchaSubscriber, with no loading
     * indicator.
     */
    public void loadUserInfo() {
        mModel.fetchSmsCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CaptchaSubscriber(this, errorHandler));
    }

    /**
     * Stores the submit button and builds the countdown stream without subscribing it.
     * EditPhoneRestoreConsumer runs for each accepted click, EditPhoneVerifyFunction makes a
     * request on io, and EditPhoneSmsConsumer handles that result on the main thread.
     * SmsCountdownFunction2 and CountdownFunction2 then produce the values CountdownConsumer
     * receives.
     */
    public void setupCountdown() {
        sendCodeButton = mRootView.getSubmitButton();
        // Clicks are throttled for the countdown length so a code is requested at most once per period
        countdownObservable = RxView.clicks(sendCodeButton)
                .throttleFirst(countdownSeconds, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new EditPhoneRestoreConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new EditPhoneVerifyFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new EditPhoneSmsConsumer(this))
                .flatMap(new SmsCountdownFunction2(this))
                .map(new CountdownFunction2(this))
                .observeOn(AndroidSchedulers.mainThread());
        countdownConsumer = new CountdownConsumer(this);
    }

    /**
     * Adds a second, unthrottled listener on the same button, so ResendCodeConsumer sees every
     * click; it needs sendCodeButton from setupCountdown.
     */
    public void bindSendCodeClick() {
        RxView.clicks(sendCodeButton)
                .subscribe(new ResendCodeConsumer(this));
    }

    /**
     * Each failed check sets a different view flag and returns before any request, so only the
     * first problem is reported. Example: a valid phone and password with no SMS session shows a
     * message and calls setEditable(true).
     */
    public void changePhone(String phone, UserRequest result, String pwd, String smsCode) {
        if (!CommonUtils.isValidPhone(phone)) {
            mRootView.setLoading(true);
            return;
        }
        if (!CommonUtils.isValidPassword(pwd)) {
            mRootView.setVisible(true);
            return;
        }

        if (smsResult == null || smsResult.getSessionId() == null) {
            mRootView.showMessage("还没获取短信验证码！");
            mRootView.setEditable(true);
            return;
        }
        if (!CommonUtils.isValidCode(smsCode)) {
            mRootView.setClickable(true);
            return;
        }
        // The request's User gets the phone and the MD5 of the password, is set back on the
        // request, and verification uses the stored session id.
        final User result2 = result.getUser();
        result2.setPhone(phone);
        result2.setPassword(CommonUtils.md5(pwd));
        result.setUser(result2);
        verifySmsCode(result, smsCode, smsResult.getSessionId());
    }

    /**
     * Calls checkInviteCode with the number, shows a checking hint on subscribe and hides loading
     * in doFinally; requestFlags passes unchanged to PhoneCheckSubscriber2.
     */
    public void checkPhoneRegistered(String phoneNumber, int requestFlags) {
        mModel.checkInviteCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.setHint("检测手机号码是否存在..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new PhoneCheckSubscriber2(this, errorHandler, requestFlags));
    }

    public void bindPhone(UserRequest result) {
        LogUtils.debug("Jordan", result.toString());
        mModel.fetchUserInfo(result)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.setHint("正在绑定..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneLoginSubscriber(this, errorHandler, result));
    }

    /**
     * Calls the model's sendSmsCode with the session id and the typed code. It then runs
     * SmsVerifyConsumer on the main thread and SmsResultLoginMapper on io, with the prepared
     * request, for the follow-up call.
     */
    public void verifySmsCode(UserRequest data, String code, String sessionId) {
        mModel.sendSmsCode(sessionId, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new SmsVerifyConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new SmsResultLoginMapper(this, data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneLoginSubscriber(this, errorHandler, data));
    }

    public void sendSmsCode(String phone) {
        mModel.fetchUserData(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new LoginDataErrorConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new SaveUserDataMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditPhoneSaveSubscriber(this, errorHandler));
    }

}
