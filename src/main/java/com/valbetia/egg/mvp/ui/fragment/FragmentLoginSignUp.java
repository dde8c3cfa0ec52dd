/*
 * Runs the sign-up screen, where the user enters a phone number, password, picture verification
 * code and SMS code, and passes those actions to FragmentLoginSignUpPresenter.
 * setupFragmentComponent fills the @Inject fields through Dagger. initData then gets the image
 * loader, shows the agreement dialog, registers click listeners, asks the presenter for the first
 * picture code and sets up the countdown; onStart starts the countdown. The presenter calls back
 * through the InputFormView methods: setErrorText shows a picture code image, getInputText
 * supplies phone and picture code as JSON, and showError either moves on to profile settings or
 * resets both codes.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valbetia.egg.R;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.di.component.DaggerFragmentLoginSignUpComponent;
import com.valbetia.egg.di.factory.LoginSignUpModule;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignUpPresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.weight.EggDialog;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Sign-up screen: phone, password, picture verification code and SMS code.
 */
public class FragmentLoginSignUp extends BaseMyFragment<FragmentLoginSignUpPresenter> implements InputFormView, View.OnClickListener {

    /**
     * Root layout; tapping it clears focus from every input and hides the soft keyboard (see
     * onClick).
     */
    @BindView(R.id.egg_main_swipeback_layout)
    ConstraintLayout mMianLayout;
    @BindView(R.id.input_phone)
    EggTextInputEditText mPhone;
    @BindView(R.id.input_password)
    EggTextInputEditText mPassword;
    /**
     * SMS code input, cleared every time the picture code is refreshed.
     */
    @BindView(R.id.now_text)
    EggTextInputEditText mSMSCode;
    @BindView(R.id.picture_text)
    EggTextInputEditText mPictureCodeEdit;

    @BindView(R.id.into_register_button)
    Button mRegister;
    /**
     * Handed to the presenter through getSubmitButton; this class registers no click listener on
     * it.
     */
    @BindView(R.id.get_text_button)
    Button mGetSMSCode;


    @BindView(R.id.egg_main_toolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.picture_image)
    ImageView mPictureCodeImage;
    /**
     * Kept as fields so onDestroyView removes the same instances that initData added.
     */
    private TextWatcher passwordWatcher;
    private TextWatcher phoneWatcher;

    @Inject
    LoadingDialog loadingDialog;
    @Inject
    Gson gson;

    /**
     * Set in initData only when getContext() is non-null, and set to null in onDestroy.
     */
    private ImageLoader imageLoader;


    private void showAgreementDialog() {

        new EggDialog(getContext4(), R.style.AlertDialogDefaultStyle, 2, new LoginDialogCloseListener(this)).setTitle("使用条款和隐私政策")
                .setShowContent(getResources().getString(R.string.userAgreement))
                .setRightButtonText("同意").setShowContentTextSize(12).show();

    }

    /**
     * Stores the index in the arguments under the key "Index".
     */
    public static FragmentLoginSignUp newInstance(int index) {
        FragmentLoginSignUp fragment = new FragmentLoginSignUp();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the image at url as a bitmap into mPictureCodeImage, and shows the
     * picture_code_placeholder drawable if loading fails.
     */
    @Override
    public void setErrorText(String url) {
        imageLoader.loadImage(getContext4(), ImageConfig.builder().url(url).asBitmap(true).errorPic(R.drawable.picture_code_placeholder).into(mPictureCodeImage).build());
    }

    @Override
    public void setClickable(boolean enabled) {
        // Only true has an effect: it turns on error display for the picture code input.
        if (enabled) {
            mPictureCodeEdit.setEnabledError(true);
        }
    }

    @Override
    public void setEditable(boolean enabled) {
        // Only true has an effect: it turns on error display for the SMS code input.
        if (enabled) {
            mSMSCode.setEnabledError(true);
        }
    }

    @Override
    public Context getContext4() {
        return getContext();
    }

    @Override
    public Button getSubmitButton() {
        return mGetSMSCode;
    }

    @Override
    public String getInputText() {

        // Builds a two-key JSON object from the current inputs, for example phone "123" and
        // picture code "ab12" give {"mobile":"123","verifyCode":"ab12"}.
        Map<String, Object> map = new HashMap<>(2);
        map.put("mobile", mPhone.getText().toString());
        map.put("verifyCode", mPictureCodeEdit.getText().toString());
        Gson gson = new Gson();
        return gson.toJson(map);

    }


    public void finishActivity() {
        // getActivity() is null once the fragment is detached, so finishing is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.into_register_button: {
                // Passes the raw field texts and leaves all checks to the presenter.
                mPresenter.signUp(mPhone.getText().toString(), mPassword.getText().toString(), mSMSCode.getText().toString());
                break;
            }
            case R.id.picture_image: {
                // A tap on the picture code image requests a new picture code and rebinds the code
                // button. A new SMS code must then be requested, so both code fields are cleared
                // and the toast asks the user to fetch the SMS code again.
                mPresenter.fetchSecurityInfo();
                mPresenter.bindCodeButton();
                if (!mSMSCode.getText().toString().equals("")) {
                    mSMSCode.getText().clear();
                }
                if (!mPictureCodeEdit.getText().toString().equals("")) {
                    mPictureCodeEdit.getText().clear();
                }
                showMessage("请重新获取短信验证码！");
                break;
            }
            case R.id.egg_main_swipeback_layout: {
                // Clears focus from each of the four inputs before hiding the keyboard, so no
                // field keeps the cursor after a tap on the background.
                if (mPhone.hasFocus()) {
                    mPhone.clearFocus();
                }
                if (mPassword.hasFocus()) {
                    mPassword.clearFocus();
                }
                if (mSMSCode.hasFocus()) {
                    mSMSCode.clearFocus();
                }
                if (mPictureCodeEdit.hasFocus()) {
                    mPictureCodeEdit.clearFocus();
                }
                // getSystemService may return null, so the keyboard is hidden only when a manager
                // is returned.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public void onDestroy() {
        // Dismisses any visible loading dialog and cancels the image request on mPictureCodeImage
        // before the references are dropped.
        hideLoading();
        this.imageLoader.clear(getContext4(), ImageConfig.builder().into(mPictureCodeImage).animate(true).build());
        this.imageLoader = null;
        this.gson = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the watchers that initData attached.
        mPhone.removeTextChangedListener(phoneWatcher);
        mPassword.removeTextChangedListener(passwordWatcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initData calls initCountdown; startCountdown then runs each time the fragment starts.
        mPresenter.startCountdown();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LoginSignUpModule bound to this view and injects the
        // fields marked @Inject.
        DaggerFragmentLoginSignUpComponent.builder().setAppComponent(appComponent).setLoginSignUpModule(new LoginSignUpModule(this)).build().inject(this);
    }

    @Override
    public void setHint(String hint) {
        // Shows the dialog with the hint only when it is not already showing, so a call while it
        // is visible does not change its text.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setText(hint);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog is absent or already hidden, which is why onDestroy can
        // call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getContext() != null) {
            this.imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        // The terms and privacy dialog appears every time initData runs, before any listener is
        // set.
        showAgreementDialog();
        mMianLayout.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mPictureCodeImage.setOnClickListener(this);
        // The toolbar's left image closes this screen through killMyself.
        mEggToolbar.setOnClickListenerLeftImage(v -> killMyself());

        mPhone.setOnFocusChangeListener(new PhoneFocusListener(this));

        this.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mPhone.addTextChangedListener(this.phoneWatcher);

        this.passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mPassword.addTextChangedListener(this.passwordWatcher);

        // Requests the first picture code, which comes back through setErrorText.
        mPresenter.fetchSecurityInfo();
        mPresenter.initCountdown();
    }

    @Override
    public void setVisible(boolean show) {
        // Only true has an effect: it turns on error display for the password input.
        if (show) {
            mPassword.setEnabledError(true);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // true turns on error display for the phone input; false re-enables the SMS code input.
        if (enabled) {
            mPhone.setEnabledError(true);
        } else {
            mSMSCode.setEnabled(true);
        }
    }

    @Override
    public void showError(boolean result, String info) {
        // On success, info is passed on as the user id. The next screen also receives JSON for a
        // UserRequest with code 100, holding the phone number and the password run through
        // CommonUtils.md5. This screen's activity then finishes.
        if (result) {
            Intent intent = new Intent(getContext4(), ActivityMineProfileSettings.class);
            intent.putExtra("UserId", info);
            intent.putExtra("UserRequest", gson.toJson(new UserRequest(100, new User(mPhone.getText().toString(), CommonUtils.md5(mPassword.getText().toString())))));
            startNextActivity(intent);
        } else {
            // On failure, the picture code is refetched, both code inputs are emptied and the code
            // button is rebound, so the user starts verification again.
            mPresenter.fetchSecurityInfo();
            mPictureCodeEdit.getText().clear();
            mSMSCode.getText().clear();
            mPresenter.bindCodeButton();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; the toast uses the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext().getApplicationContext(), message);
    }

    public void startNextActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Finishes the host activity after starting the next one, so going back does not return to
        // sign-up.
        ArmsUtils.startActivity(intent);
        finishActivity();
    }

    @Override
    public void killMyself() {
        // Delegates to InputFormView's default killMyself.
        InputFormView.super.killMyself();
    }
}
