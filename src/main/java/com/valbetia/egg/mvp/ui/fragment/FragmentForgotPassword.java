/*
 * Runs the password reset screen: phone number, picture captcha, SMS code, then a new password
 * entered twice. initData wires the click, focus and text listeners and asks the presenter for
 * captcha info and the countdown setup, and onStart starts the countdown each time the fragment
 * starts. The presenter drives the screen through the InputView callbacks: setErrorText loads the
 * captcha image, setEditable(true) reveals the new-password fields and relabels the button, and
 * setLoading(true) closes the screen. The enter button either verifies the SMS code or changes the
 * password, depending on whether the new-password layout is invisible.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.contract.InputView;
import com.valbetia.egg.di.component.DaggerFragmentForgotPasswordComponent;
import com.valbetia.egg.di.factory.ForgotPasswordModule;
import com.valbetia.egg.mvp.presenter.FragmentForgotPasswordPresenter;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码界面，需要输入手机号码获取短信验证码，然后重置自己的登录密码
 */
public class FragmentForgotPassword extends BaseMyFragment<FragmentForgotPasswordPresenter> implements InputView, View.OnClickListener {

    @BindView(R.id.phone)
    EggTextInputEditText mPhone;
    @BindView(R.id.sms_code)
    EggTextInputEditText mSMSCode;
    @BindView(R.id.picture_code_edit)
    EggTextInputEditText mPictureCodeEdit;
    @BindView(R.id.enter)
    Button mEnter;
    @BindView(R.id.get_SMScode)
    Button mGetSMSCode;
    @BindView(R.id.eggtoolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.picture_code_image)
    ImageView mPictureCodeImage;
    @BindView(R.id.mian_layout)
    ConstraintLayout mMianLayout;
    @BindView(R.id.new_password)
    EggTextInputEditText mNewPassword;
    @BindView(R.id.enter_new_password)
    EggTextInputEditText mEnterNewPassword;
    @BindView(R.id.new_password_layout)
    LinearLayout mNewPasswordLayout;

    /**
     * Nothing in this class assigns loadingDialog; every use below checks for null, so without it
     * the loading callbacks do nothing.
     */
    LoadingDialog loadingDialog;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private TextWatcher phoneWatcher, newPasswordWatcher;

    /**
     * The index is stored under "Index", but nothing in this class reads it back.
     */
    public static FragmentForgotPassword newInstance(int index) {
        FragmentForgotPassword forgotPasswordFragment = new FragmentForgotPassword();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        forgotPasswordFragment.setArguments(bundle);
        return forgotPasswordFragment;
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getContext().getApplicationContext(), message);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentForgotPasswordComponent.builder().appComponent(appComponent).forgotPasswordModule(new ForgotPasswordModule(this)).build().inject(this);
    }

    @Override
    public void setHint(String message) {
        // The text is set only when the dialog is not already showing, so a call made while it is
        // visible leaves the old text in place.
        if (loadingDialog != null)
            if (!loadingDialog.isShowing()) {
                loadingDialog.setText(message);
                loadingDialog.show();
            }
    }

    @Override
    public void setErrorText(String url) {//设置验证码图片
        // The url comes from the presenter; if loading fails, the placeholder drawable is shown
        // instead.
        mImageLoader.loadImage(getHostContext(),
                ImageConfig.builder()
                        .url(url)
                        .asBitmap(true)
                        .errorPic(R.drawable.picture_code_placeholder)
                        .into(mPictureCodeImage)
                        .build()
        );
    }

    @Override
    public void setVisible(boolean visible) {
        // Like setClickable and setSubmitEnabled, this acts only on true, marking one field as in
        // error: here the captcha field, there the SMS field and the phone field. false is ignored
        // and never clears the error.
        if (visible)
            mPictureCodeEdit.setEnabledError(true);
    }

    @Override
    public void setClickable(boolean clickable) {
        if (clickable)
            mSMSCode.setEnabledError(true);
    }

    @Override
    public String getInputText() {
        // Builds a JSON object from the phone field and the captcha field, for example
        // {"mobile":"123","verifyCode":"x7"}. HashMap does not fix the key order, so the order may
        // differ.
        Map map = new HashMap();
        map.put("mobile", mPhone.getText().toString());
        map.put("verifyCode", mPictureCodeEdit.getText().toString());
        return new Gson().toJson(map);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // The new-password fields are hidden before pop() closes the screen.
            if (mNewPasswordLayout.getVisibility() == View.VISIBLE) {
                mNewPasswordLayout.setVisibility(View.INVISIBLE);
            }
            pop();//关闭页面
        }
    }

    @Override
    public void setEditable(boolean editable) {
        if (editable) {
            mNewPasswordLayout.setVisibility(View.VISIBLE);
            mEnter.setText(getString(R.string.submit));
        }
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        if (enable) {
            mPhone.setEnabledError(true);
        }
    }

    public Context getHostContext() {
        return getContext();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The image loader comes from the app component and stays null if there is no context at
        // this point.
        if (getContext() != null)
            mImageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        mMianLayout.setOnClickListener(this);
        mEnter.setOnClickListener(this);
        mPictureCodeImage.setOnClickListener(this);
        mEggToolbar.setOnClickListenerLeftImage(new ForgotPasswordBackClickListener(this));
        mPhone.setOnFocusChangeListener(new ForgotPasswordPhoneFocusListener(this));
        phoneWatcher = new PhoneTextWatcher(this);
        mPhone.addTextChangedListener(phoneWatcher);
        newPasswordWatcher = new NewPasswordTextWatcher(this);
        mNewPassword.addTextChangedListener(newPasswordWatcher);
        mEnterNewPassword.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
        // The captcha info and the countdown are set up once here, whereas startCountdown in
        // onStart runs on every start.
        mPresenter.fetchSecurityInfo();
        mPresenter.initCountdown();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            if (!loadingDialog.isShowing())
                loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picture_code_image:
                // Tapping the captcha image requests a new captcha, rebinds the code button and
                // empties both code fields, then tells the user to request the SMS code again.
                mPresenter.fetchSecurityInfo();
                mPresenter.bindCodeButton();
                if (!mSMSCode.getText().toString().equals("")) mSMSCode.getText().clear();//清空短信输入框
                if (!mPictureCodeEdit.getText().toString().equals(""))
                    mPictureCodeEdit.getText().clear();//清空验证码图片输入框
                showMessage("请重新获取短信验证码！");
                break;
            case R.id.mian_layout:
                //Clears the focus of the current input box
                if (mPhone.hasFocus()) mPhone.clearFocus();
                if (mPictureCodeEdit.hasFocus()) mPictureCodeEdit.clearFocus();
                if (mSMSCode.hasFocus()) mSMSCode.clearFocus();
                if (mNewPassword.hasFocus()) mNewPassword.clearFocus();
                if (mEnterNewPassword.hasFocus()) mEnterNewPassword.clearFocus();
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.enter:
                // Only exactly INVISIBLE selects SMS verification; any other visibility, including
                // VISIBLE as set by setEditable, takes the password branch.
                if (mNewPasswordLayout.getVisibility() == View.INVISIBLE) {
                    mPresenter.verifySmsCode(mPhone.getText().toString(), mSMSCode.getText().toString());
                } else {
                    if (mNewPassword.getText().toString().equals(mEnterNewPassword.getText().toString())) {
                        // The two entries are compared as plain text, and only their md5 is sent
                        // along with the phone number. For example, "abc1" against "abc2" marks
                        // the confirm field as in error and sends nothing.
                        mPresenter.changePassword(mPhone.getText().toString(), com.valbetia.egg.app.util.CommonUtils.md5(mNewPassword.getText().toString()));
                    } else {
                        mEnterNewPassword.setEnabledError(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Hides the dialog and clears the image request bound to the captcha view before dropping
        // the loader.
        this.hideLoading();
        mImageLoader.clear(this.getHostContext(), ImageConfig.builder().into(mPictureCodeImage).animate(true).build());
        mImageLoader = null;
        super.onDestroy();
    }

    @Override
    public Button getSubmitButton() {
        // Returns the SMS request button, not mEnter; this class sets no click listener on it.
        return mGetSMSCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the two watchers kept in fields, after the base class has handled its own
        // teardown.
        mPhone.removeTextChangedListener(phoneWatcher);
        mNewPassword.removeTextChangedListener(newPasswordWatcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.startCountdown();
    }

}
