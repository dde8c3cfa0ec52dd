/*
 * Drives the about screen. Setup wires the toolbar's left image and two click targets, and shows
 * an update marker only when the upgrade service reports a higher version code than the installed
 * one. Tapping the terms row starts an upgrade check, and tapping the terms text opens the
 * terms-of-use screen. Dependencies come from ActivityAboutComponent, and the loading dialog is
 * dismissed and dropped when the activity is destroyed.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.AppUtils;
import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.di.component.ActivityAboutComponent;
import com.valbetia.egg.di.factory.AboutModule;
import com.valbetia.egg.mvp.presenter.ActivityAboutPresenter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

/**
 * @description 类描述：关于页面
 */
public class ActivityAbout extends BaseActivity<ActivityAboutPresenter> implements ActivityView,
        View.OnClickListener {

    @BindView(R.id.update_type)       TextView mUpdateType;
    @BindView(R.id.version_name)      TextView mVersionName;
    @BindView(R.id.egg_toolbar)    EggToolbar mEggToolbar;
    @BindView(R.id.terms_layout)  ConstraintLayout mRelativeLayout;
    @BindView(R.id.terms)             TextView mTerms;

    LoadingDialog loadingDialog;

    /**
     * 初始化界面，有新版本时显示更新提示
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        int versionCode = AppUtils.getVersionCode(this);
        mEggToolbar.setOnClickListenerLeftImage(new AboutFinishClickListener(this));
        mRelativeLayout.setOnClickListener(this);
        mTerms.setOnClickListener(this);
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // A null UpgradeInfo hides the marker the same way an equal or older version does. For
        // example, installed 12 with reported 13 shows the marker, and reported 12 hides it;
        // INVISIBLE keeps the marker's layout space.
        if (upgradeInfo != null) {
            if (upgradeInfo.versionCode > versionCode) {
                mUpdateType.setVisibility(View.VISIBLE);
            } else {
                mUpdateType.setVisibility(View.INVISIBLE);
            }
        } else {
            mUpdateType.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two views registered in initData reach this switch; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.terms_layout:
                Beta.checkUpgrade();
                break;
            case R.id.terms:
                launchActivity(new Intent(ActivityAbout.this, ActivityTermsOfUse.class));
                break;
        }
    }

    /**
     * 启动界面
     */
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // The null and isShowing checks make repeated calls harmless, including the call from
        // onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog must be dismissed while the reference is still held; clearing the field first
        // would skip the dismiss.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * 注入当前界面的依赖
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityAboutComponent.Builder builder = ActivityAboutComponent.builder();
        // The app component and an AboutModule built around this activity are both set before
        // build(), and inject then fills this activity's injected members.
        builder.setAppComponent(appComponent);
        builder.setModule(new AboutModule(this));
        builder.build().inject(this);
    }


    //得到当前界面的布局文件id
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Delegates to the ActivityView interface's default showLoading instead of using
        // loadingDialog.
        ActivityView.super.showLoading();
    }

}
