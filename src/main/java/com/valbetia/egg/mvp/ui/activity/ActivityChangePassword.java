/*
 * Runs a two-step password change screen whose presenter is injected through a Dagger component
 * built with this activity as its view, and which reports back through ProgressView callbacks. A
 * successful first result supplies a token that is kept, and the page then swaps the old-password
 * field for the new-password fields. A finish signal through showLoading(true) closes the page.
 * Click handling goes to listener objects that receive this activity.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.ProgressView;
import com.valbetia.egg.di.component.DaggerActivityChangePasswordComponent;
import com.valbetia.egg.di.factory.ChangePasswordModule;
import com.valbetia.egg.mvp.presenter.ActivityChangePasswordPresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

public class ActivityChangePassword extends BaseActivity<ActivityChangePasswordPresenter> implements ProgressView {
    @BindView(R.id.activity_change_password_Toolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.activity_change_password_btn)
    Button mButton;
    @BindView(R.id.activity_change_password_new_password_layout)
    ConstraintLayout mNewPasswordLayout;
    @BindView(R.id.activity_change_password_old_password_editText)
    TextInputEditText mOldPasswordEdit;
    @BindView(R.id.activity_change_password_new_password_editText)
    TextInputEditText mNewPasswordEdit;
    @BindView(R.id.activity_change_password_new_password_again_editText)
    TextInputEditText mEnterNewPasswordEdit;

    LoadingDialog loadingDialog;

    /**
     * Holds the result string from the last successful showResult; it stays null until then.
     */
    String passwordToken;

    @Override
    public void showResult(boolean isSuccess, String result) {
        // On failure nothing changes on screen, so the old-password field stays visible for
        // another try.
        if (isSuccess) {
            passwordToken = result;
            mOldPasswordEdit.setVisibility(View.GONE);
            mNewPasswordLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading() {
        // Both dialog methods do nothing while loadingDialog is null, and they check isShowing so
        // repeated calls neither show the dialog again nor dismiss it twice.
        if (loadingDialog == null) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading(boolean isFinish) {
        if (isFinish) {
            finishPage();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the reference is dropped and before super.onDestroy, so a
        // visible dialog is not left attached to a destroyed window.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ChangePasswordModule receives this activity so the injected objects can call back into
        // it; inject then fills this activity's injectable members.
        DaggerActivityChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .changePasswordModule(new ChangePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEggToolbar.setOnClickListenerLeftImage(new PasswordClickListener(this));
        mButton.setOnClickListener(new SubmitClickListener(this));

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here. The toast uses the application context, so it does not
        // depend on this activity staying alive.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
