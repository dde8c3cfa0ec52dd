/*
 * Lets the user change or bind a phone number, acting as the view for a presenter injected through
 * Dagger. initData reads a request and a bind type from the intent: type 0 loads user info, starts
 * the SMS countdown and keeps the code fields, while any other value hides the picture-code and
 * SMS rows. onClick sends taps to hiding the keyboard, submitting through the presenter, or
 * refreshing the picture code. The presenter reports back through the ProfileEditView methods,
 * which toggle field states, load the captcha image, drive the loading dialog and, on success,
 * store the token and connect the IM session.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.di.component.DaggerActivityEditPhoneComponent;
import com.valbetia.egg.di.factory.ActivityEditPhoneModule;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityEditPhonePresenter;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class ActivityEditPhone extends BaseActivity<ActivityEditPhonePresenter> implements ProfileEditView, View.OnClickListener {


    @BindView(R.id.et_phone)
    EggTextInputEditText mPhone;
    @BindView(R.id.et_new_phone_password)
    EggTextInputEditText mPassword;
    @BindView(R.id.et_sms_code)
    EggTextInputEditText mSMSCode;
    @BindView(R.id.et_new_phone_picture_code)
    EggTextInputEditText mPictureCodeEdit;
    @BindView(R.id.new_phone_picture_code_layout)
    LinearLayout mPictureLayout;
    @BindView(R.id.btn_new_phone_picture_code)
    ImageView mPictureImagve;
    @BindView(R.id.new_phone_sms_code_layout)
    LinearLayout mSMSLayout;
    @BindView(R.id.btn_send_sms_code)
    Button mSMSButton;
    @BindView(R.id.btn_enter_new_phone)
    Button mEnterButton;
    @BindView(R.id.edit_phone_toolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.edit_phone_main_layout)
    ConstraintLayout mMainLayout;
    /**
     * Each method that shows or hides the dialog checks it for null first, so these calls do
     * nothing while no dialog is set.
     */
    LoadingDialog loadingDialog;
    Gson gson;
    private ImageLoader imageLoader;
    private UserRequest userRequest;
    /**
     * A value of 0 takes the change path through the presenter, and any other value, including the
     * default of -1 when the extra is absent, takes the bind path.
     */
    int bindType;
    String way;

    @Override
    public void setEditable(boolean editable) {
        // Only true has an effect, turning on error display for the SMS code field. False leaves
        // the field as it is.
        if (editable){
            mSMSCode.setEnabledError(true);
        }
    }

    @Override
    public Button getSubmitButton() {
        // Returns the send-code button, not the enter button.
        return mSMSButton;
    }

    @Override
    public String getInputText() {
        // Builds a JSON object with the phone text under "mobile" and the picture-code text under
        // "verifyCode". HashMap gives no fixed key order in the output.
        Map<String, Object> formMap = new HashMap<>();
        formMap.put("mobile", mPhone.getText().toString());
        formMap.put("verifyCode", mPictureCodeEdit.getText().toString());
        return new Gson().toJson(formMap);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // 空白处隐藏软键盘
            case R.id.activity_edit_phone_main_layout:
                // Each field that has focus gives it up before the keyboard is hidden, so no input
                // keeps its cursor.
                if (mPhone.hasFocus()) {
                    mPhone.clearFocus();
                }
                if (mSMSCode.hasFocus()) {
                    mSMSCode.clearFocus();
                }
                if (mPictureCodeEdit.hasFocus()) {
                    mPictureCodeEdit.clearFocus();
                }
                // The service can be null, so the keyboard is hidden only when it is present.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            // 提交
            case R.id.edit_enter:
                // On the change path the raw password goes to changePhone. On the bind path the
                // password is md5-hashed, set on the request's user together with the phone, and
                // the whole request goes to bindPhone.
                if (bindType==0){
                    mPresenter.changePhone(mPhone.getText().toString(), userRequest, mPassword.getText().toString(), mSMSCode.getText().toString());
                } else {
                    // userRequest is parsed from the "UserRequest" extra, and Gson returns null
                    // for a null string, so this path needs that extra to be present.
                    User user = userRequest.getUser();
                    user.setPhone(mPhone.getText().toString());
                    user.setPassword(CommonUtils.md5(mPassword.getText().toString()));
                    userRequest.setUser(user);
                    mPresenter.bindPhone(userRequest);
                }
                break;
            case R.id.picture_code:
                // Reloads user info and sets the send-code binding up again, then clears both code
                // fields, because codes typed earlier no longer apply. The user is told to request
                // a new SMS code.
                mPresenter.loadUserInfo();
                mPresenter.bindSendCodeClick();
                // The emptiness checks skip clearing a field that already has no text.
                if (!mSMSCode.getText().toString().equals(""))
                    mSMSCode.getText().clear();
                if (!mPictureCodeEdit.getText().toString().equals(""))
                    mPictureCodeEdit.getText().clear();
                showMessage("请重新获取短信验证码！");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing as the activity goes away, and drops the image
        // loader.
        super.onDestroy();
        hideLoading();
        this.imageLoader = null;
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityEditPhoneComponent
                .builder()
                .setAppComponent(appComponent)
                .setEditPhoneModule(new ActivityEditPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setEnabled(boolean result) {
        if (result){
            // True opens the home screen and finishes this one. False does nothing.
            startActivityAndFinish(new Intent(this, ActivityHome.class));
        }

    }

    @Override
    public void setErrorText(String error) {
        // The argument is used as the image URL of the picture-code image, with a placeholder
        // drawable shown while it loads.
        imageLoader.loadImage(this, ImageConfig.builder()
                .url(error)
                .placeholder(R.drawable.ic_errorphoto_pla)
                .into(mPictureImagve)
                .build());
    }

    @Override
    public void setClickable(boolean result) {
        if (result) {
            mPictureCodeEdit.setEnabledError(true);
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only if it is not already showing, so repeated calls do not stack.
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void setHint(String hint) {
        // The hint is applied only when the dialog is hidden, so a hint sent while it is showing
        // is dropped.
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.setText(hint);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String urString = intent.getStringExtra("UserRequest");
        userRequest = gson.fromJson(urString, UserRequest.class);
        bindType = intent.getIntExtra("BindType", -1);
        way = intent.getStringExtra("Way");
        // The image loader must be set here before any setErrorText call, because that method uses
        // it without a null check.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mEggToolbar.setOnClickListenerLeftImage(new EditPhoneClickListener(this));
        mMainLayout.setOnClickListener(this);
        mEnterButton.setOnClickListener(this);
        mPhone.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        mPhone.addTextChangedListener(new PhoneTextWatcher(this));
        mPassword.addTextChangedListener(new PasswordTextWatcher(this));
        // The change path needs the current user info and a running SMS countdown, and it makes
        // both picture-code views respond to taps.
        if (bindType == 0) {
            mPresenter.loadUserInfo();
            mPresenter.setupCountdown();
            mPresenter.startCountdown();
            mPictureCodeEdit.setOnClickListener(this);
            mPictureImagve.setOnClickListener(this);
        } else {
            // The bind path hides the picture-code and SMS rows, so only the phone and password
            // inputs remain.
            if (mPictureLayout.getVisibility() == View.VISIBLE){
                mPictureLayout.setVisibility(View.GONE);
            }
            if (mSMSLayout.getVisibility() == View.VISIBLE){
                mSMSLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVisible(boolean result) {
        if (result) {
            mPassword.setEnabledError(true);
        }
    }

    @Override
    public void showUserSimple(boolean result, UserInfoResult.UserInfoSimple simple) {
        if (result) {
            String token = simple.getToken() != null ? simple.getToken().replace("\\u003d\\u003d", "==") : null;
            String userId = simple.getUserid();
            // A missing or empty token dismisses the dialog and asks the user to log in again.
            if (token != null && !token.equals("")) {
                SharedPreferences.Editor editor = CommonUtils.getPrefsEditor(this, "config", Context.MODE_PRIVATE);
                // commit writes synchronously, so the token and "UserId" are stored in the
                // "config" preferences, which ActivityDrawCashRecord also reads, before the IM
                // connection starts.
                editor.putString("token", token).putString("UserId", userId).commit();
                RongIMUtils.rongIMUtils.connect(token, this, new RongConnectCallback(this));
            } else {
                hideLoading();
                showMessage("获取Token失败，请重新登录...");
            }
        } else {
            hideLoading();
        }
    }

    @Override
    public void setLoading(boolean isEnable) {
        // True turns on error display for the phone field. False enables the SMS code field
        // instead.
        if (isEnable) {
            mPhone.setEnabledError(true);
        } else {
            mSMSCode.setEnabled(true);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_edit;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any toast is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    public void startActivityAndFinish(Intent intent) {
        // Starts the target activity, then finishes this one, so back navigation does not return
        // here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        closeActivity();
    }
}
