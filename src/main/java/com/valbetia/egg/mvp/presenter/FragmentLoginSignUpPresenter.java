/*
 * Drives registration: a throttled button requests an SMS code and feeds a countdown, signUp
 * validates the form and builds the user, and doRegister checks the code before a chained
 * registration request. initCountdown reads the submit button and builds a cold stream that
 * startCountdown later subscribes, keeping the Disposable so onDestroy can dispose it.
 * bindCodeButton also listens on that button, so both need initCountdown first. smsResult must
 * hold a session id before signUp sends anything, and onDestroy nulls the collaborators and form
 * strings.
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
import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.contract.RegisterModel;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.result.SMSResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 注册 Presenter
 * </pre>
 */
public class FragmentLoginSignUpPresenter extends BasePresenter<RegisterModel, InputFormView> {

    /**
     * Throttle window in seconds: a first click passes, and further clicks within the next 60
     * seconds are dropped.
     */
    static int COUNTDOWN_SECONDS = 60;  //验证码60秒倒计时

    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    Gson gson;

    private Observable<Long> countdownObservable;
    private Consumer<Long> countdownConsumer;

    SMSResult smsResult;

    String mobile;
    String password;
    String verifyCode;
    Disposable countdownDisposable;
    Button getCodeButton;

    public FragmentLoginSignUpPresenter(RegisterModel model,
                                        InputFormView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {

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
        this.password = null;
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
        countdownDisposable = countdownObservable.subscribe(countdownConsumer);
    }

    public void fetchSecurityInfo() {
        mModel.fetchSmsCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SmsCodeSubscriber(this, errorHandler));
    }

    /**
     * 初始化倒计时事件
     */
    public void initCountdown() {
        //获取短信验证码按钮
        getCodeButton = mRootView.getSubmitButton();
        // Nothing here runs until startCountdown subscribes; the first doOnNext runs on main,
        // SmsVerifyMapper on io, then SmsSendConsumer, SmsCountdownFunction and CountdownFunction
        // turn the response into Long values on main.
        countdownObservable = RxView.clicks(getCodeButton)
                .throttleFirst(COUNTDOWN_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoginFormConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new SmsVerifyMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new SmsSendConsumer(this))
                .flatMap(new SmsCountdownFunction(this))
                .map(new CountdownFunction(this))
                .observeOn(AndroidSchedulers.mainThread());
        countdownConsumer = new VerifyCodeCountdownConsumer(this);
    }

    /**
     * 按钮点击事件绑定
     */
    public void bindCodeButton() {
        RxView.clicks(getCodeButton)
                .subscribe(new SendCodeConsumer(this));
    }

    /**
     * 注册，发送请求
     * @param mobile
     * @param password
     * @param verifyCode
     */
    public void signUp(String mobile, String password, String verifyCode) {
        // Validation order is phone, password, SMS session, then code; each failure updates the
        // view and returns, so at most one of these view calls happens per attempt.
        if(!CommonUtils.isValidPhone(mobile)) {
            mRootView.setSubmitEnabled(true);
            return;
        }
        if(!CommonUtils.isValidPassword(password)) {
            mRootView.setVisible(true);
            return;
        }
        if(smsResult != null && smsResult.getSessionId() != null) {
            if(!CommonUtils.isValidCode(verifyCode)) {
                mRootView.setClickable(true);
                return;
            }
        } else {
            mRootView.showMessage("还没获取短信验证码！");
            mRootView.setEditable(true);
            return;
        }
        // Only the md5 hash of the password goes into the User that is sent on.
        String md5 = CommonUtils.md5(password);
        User user = new User(mobile, md5);

        //查找ShareUserId 并添加到user中
        String userSharePhone = CommonUtils.readAsset(mRootView.getContext4(), "ShareUserId");
        // The asset text must match the whole pattern: at least nine characters from the A-z/digit
        // class, a comma, and one digit from 0 to 4. For example abcd12345,3 gives id abcd12345
        // and level 3, while abcd1234,3 (eight characters) or abcd12345,5 is ignored and the user
        // registers without share data.
        if (!userSharePhone.equals("")) {
            Pattern pattern = Pattern.compile("^[A-z0-9]{9,},[0-4]");
            Matcher matcher = pattern.matcher(userSharePhone);
            if (matcher.matches()) {
                // The comma is outside the character class, so a matching string has exactly one
                // comma; indexOf and lastIndexOf find the same position, and the level part is the
                // single digit, which Integer.valueOf always parses.
                String ShareUserId = userSharePhone.substring(0, userSharePhone.indexOf(","));
                String ShareUserLevel = userSharePhone.substring(userSharePhone.lastIndexOf(",") + 1);
                user.setShareUserId(ShareUserId);
                user.setShareUserLevel(Integer.valueOf(ShareUserLevel));
            }
        }

        doRegister(user, smsResult.getSessionId(), verifyCode);
    }

    /**
     * Shows a hint when subscribed on the main thread and hides loading when the request ends by
     * result, error or disposal.
     */
    public void checkPhoneRegistered(String mobile) {
        mModel.checkInviteCode(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.setHint("检测手机号码是否存在..."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new PhoneCheckSubscriber(this, errorHandler));
    }

    /**
     * The SMS code is checked first; SmsCodeConsumer sees that response on main, then
     * ShareUserRegisterFunction, holding the user built in signUp, issues the chained request on
     * io, and RegisterSubscriber gets its result on main.
     */
    public void doRegister(User user, String sessionId, String verifyCode) {
        mModel.sendSmsCode(sessionId, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.setHint("正在注册.."))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(new SmsCodeConsumer(this))
                .observeOn(Schedulers.io())
                .flatMap(new ShareUserRegisterFunction(this, user))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new RegisterSubscriber(this, errorHandler));
    }

}
