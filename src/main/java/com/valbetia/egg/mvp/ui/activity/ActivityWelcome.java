/*
 * Shows the launch screen. It paints a white window background, loads the logo into the bound
 * image view, then routes the user by saved state. With no "config" preference file it opens the
 * introduction. With the file but an empty stored token it opens login. Otherwise it connects to
 * RongIM with that token and hands a WelcomeConnectCallback this activity. Routes that leave the
 * screen go through launchAndFinish, which starts the next screen and then finishes this one;
 * finishView uses it to reach the home screen.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogoutHelper;
import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.di.component.ActivityWelcomeComponent2;
import com.valbetia.egg.di.factory.ActivityWelcomeModule;
import com.valbetia.egg.mvp.presenter.ActivityWelcomePresenter;

public class ActivityWelcome extends BaseActivity<ActivityWelcomePresenter> implements HostActivityView {
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Bound by ActivityWelcome_ViewBinding from R.id.welcome_image, and it must be bound before
     * initData loads the logo into it.
     */
    @BindView(R.id.welcome_image) ImageView mWelcomeImage;

    /**
     * Injection fills imageLoader, which initData(Bundle) dereferences when it loads the logo.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityWelcomeComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new ActivityWelcomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity uses this layout id as its content view, and the welcome_image view
        // comes from this layout.
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.white));
        // 加载图片
        imageLoader.loadImage(this, ImageConfig.builder()
                .placeholder(R.drawable.logo)
                .into(mWelcomeImage)
                .build());
        // 判断是否为第一次启动软件
        if (CommonUtils.hasConfigFile("config")) {
            // A missing token defaults to the empty string, so a config file without a token takes
            // the login branch.
            String token = CommonUtils.getPrefString(this, "config", "token", "");
            if (token.equals("")) {
                launchAndFinish(new Intent(this, ActivityLogin.class));
            } else {
                // No launchAndFinish runs on this branch, so the welcome screen stays open until
                // the callback, which holds this activity, acts.
                RongIMUtils.rongIMUtils.connect(token, this, new WelcomeConnectCallback(this));
            }
        } else {
            launchAndFinish(new Intent(this, ActivityIntroduction.class));
        }
    }

    @Override
    public void hideLoading() {
        HostActivityView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        HostActivityView.super.showLoading();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void finishView() {
        // Routes to the home screen and finishes the welcome screen in the same step.
        launchAndFinish(new Intent(this, ActivityHome.class));
    }

    public void launchAndFinish(@NonNull Intent intent) {
        // Rejects a null intent before anything starts, so closeActivity never runs without a next
        // screen being launched.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
        // Finishing after the start keeps the welcome screen out of the back stack behind the next
        // screen.
        closeActivity();
    }

    // The back key is swallowed on the welcome screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the event handled, so the default back handling never finishes
            // the activity; other keys fall through to the base class.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hideProgress() {
        // A request to hide progress logs the user out through LogoutHelper; no progress view is
        // touched.
        LogoutHelper.logout();
    }
}
