/*
 * Runs the settings screen. setupActivityComponent injects the presenter through SettingComponent,
 * and initView supplies the layout. initData then attaches listeners and restores the
 * do-not-disturb switch from saved preferences. Taps on the navigation rows all reach this
 * activity's onClick, which starts another screen or logs the user out. onDestroy dismisses any
 * open loading dialog before the activity is torn down.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.auth.AppModule;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.di.component.SettingComponent;
import com.valbetia.egg.di.factory.SettingModule;
import com.valbetia.egg.mvp.presenter.ActivitySettingPresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

/**
 * Settings screen. It handles row clicks itself in onClick, so each row registered in initData(Bundle)
 * needs a matching case there.
 */
public class ActivitySetting extends BaseActivity<ActivitySettingPresenter> implements BaseActivityView, View.OnClickListener {
    /**
     * Only read and cleared in this class. hideLoading dismisses it only when it is set and
     * showing, so a null value is a normal state.
     */
    LoadingDialog loadingDialog;

    @BindView(R.id.eggToolbar)
    EggToolbar mEggToolbar;

    @BindView(R.id.changePassword)
    TextView mChangePassword;

    @BindView(R.id.message_notification)
    TextView mMessageNotification;

    @BindView(R.id.about_program)
    TextView mAboutProgram;

    @BindView(R.id.feedback)
    TextView mFeedback;

    @BindView(R.id.abort_program)
    TextView mAbortProgram;

    /**
     * Shows the isOpenDisturb preference. initData attaches its change listener before it sets the
     * starting state.
     */
    @BindView(R.id.swicth_status)
    SwitchButton mSwitchButton;

    //注入依赖
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph with this activity as the view given to SettingModule, then
        // injects this activity's fields, including mPresenter.
        SettingComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SettingModule(this)).build().inject(this);
    }

    //返回布局
    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar's left image is handled by a SettingClickListener that holds this activity.
        mEggToolbar.setOnClickListenerLeftImage(new SettingClickListener(this));

        // Reads key isOpenDisturb from the UserSetting preference file. If the key was never
        // stored, the default false is used.
        boolean isOpen = CommonUtils.getPrefBoolean(this,"UserSetting","isOpenDisturb", false);

        // The listener is attached before setChecked, so any change callback raised while the
        // saved state is restored reaches SettingCheckedChangeListener.
        mSwitchButton.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
        mSwitchButton.setChecked(isOpen);

        mChangePassword.setOnClickListener(this);
        mAboutProgram.setOnClickListener(this);
        mFeedback.setOnClickListener(this);
        mAbortProgram.setOnClickListener(this);
    }

    //显示信息
    @Override
    public void showMessage(String s) {
        // A null message fails here, before any toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(s);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), s);
    }

    //跳转页面
    public void launchActivity(Intent intent) {
        // Every navigation case in onClick goes through here, so a null Intent fails before any
        // start is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    //关闭加载框
    @Override
    public void hideLoading() {
        // Both checks are needed because the dialog may never have been created, or may already be
        // gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Uses the default behaviour from BaseActivityView unchanged.
        BaseActivityView.super.showLoading();
    }

    /**
     * hideLoading() checks for null and for showing, so this works even if no dialog was ever created. The
     * reference is dropped before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    public void closePage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changePassword:
                launchActivity(new Intent(ActivitySetting.this, ActivityChangePassword.class));
                break;

            case R.id.about_program:
                launchActivity(new Intent(ActivitySetting.this, ActivityAbout.class));
                break;

            case R.id.feedback:
                launchActivity(new Intent(ActivitySetting.this, ActivityFeedback.class));
                break;

            case R.id.abort_program://退出应用

                // Logs out of the Tencent login first and then out of the RongIM session. Neither
                // step finishes this activity.
                AppModule.tencentAuth.logout(this);

                RongIMUtils.rongIMUtils.logout2(this);

                break;

            default:
                break;
        }
    }
}
