/*
 * Hosts the login flow in a single container. initData adds the sign-in fragment as the root only
 * when none is already present, and the back key either pops a fragment or handles the
 * press-twice-to-exit case on the last one.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.os.Bundle;

import com.valbetia.egg.R;
import com.valbetia.egg.base.BaseMyActivity;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;
import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignIn;

/**
 * <para>主登录Activity：</para>
 * <p>用于加载loginsignin
 */

public class ActivityLogin extends BaseMyActivity {

    /**
     * <p>上次按下返回键的时间，用于两次返回退出
     */
    private long lastBackPressTime = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain fl_activity_container, which initData uses as the fragment
        // host.
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BaseMyFragment<FragmentLoginSignInPresenter> baseMyFragment = findFragment(FragmentLoginSignIn.class);
        // An existing sign-in fragment, such as one restored with the activity state, is found
        // here, so a second root fragment is not stacked on top of it.
        if (baseMyFragment == null) {
            loadRootFragment(R.id.fl_activity_container, FragmentLoginSignIn.newInstance(0));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // With more than one back stack entry there is a fragment to go back to. With one entry,
        // popping would empty the container, so the exit logic runs instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            this.pop();
        } else {
            // A second press within 2000 ms of the stored time takes the ArmsUtils.exitApp() path. Otherwise
            // the time is stored and the app_exit text is shown.
            if (System.currentTimeMillis() - this.lastBackPressTime < 2000L) {
                com.jess.arms.utils.ArmsUtils.exitApp();
            } else {
                this.lastBackPressTime = System.currentTimeMillis();
                com.jess.arms.utils.ArmsUtils.makeText(this.getApplicationContext(), this.getResources().getString(R.string.app_exit));
            }
        }
    }
}
