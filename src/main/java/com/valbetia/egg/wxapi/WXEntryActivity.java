/*
 * Finishes a WeChat login after WeChat hands its result to this activity. initData passes the
 * incoming intent to the injected IWXAPI, which calls onResp. A successful auth code goes to the
 * presenter, and the later steps come back through the AuthView callbacks: WeChat profile, then
 * app login, then saving the token and connecting RongIM, or else a popup to bind an account. The
 * login page learns the outcome through EventBus tags, and every failure path ends in
 * hideLoadingAndFinish.
 */
package com.valbetia.egg.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.LogUtils;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.di.component.WXEntryComponent2;
import com.valbetia.egg.di.factory.WxEntryModule;
import com.valbetia.egg.mvp.model.entity.bean.User;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.model.entity.result.WechatUserInfo;
import com.valbetia.egg.mvp.presenter.ActivityWXEntryPresenter;
import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity<ActivityWXEntryPresenter> implements IWXAPIEventHandler, AuthView {

    /**
     * Serializes the pending UserRequest for WxBindClickListener. It is set to null in onDestroy,
     * so it can only be used while the activity is alive.
     */
    Gson gson;
    /**
     * Set by WXEntryActivityInjector during component injection, and it must be present before
     * initData calls handleIntent.
     */
    IWXAPI wxApi;
    @BindView(R.id.layout_login_pop)
    ConstraintLayout mLayout;

    public void initData() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void onDestroy() {
        LogUtils.debug("AngkiW", "onDestroy");
        gson = null;
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this activity as its view, and inject fills wxApi and gson.
        WXEntryComponent2.builder().setAppComponent(appComponent).setModule(new WxEntryModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initData();
        // handleIntent returning false means the intent did not hold a WeChat result, so onResp
        // will never come; the page shows an error and closes instead of waiting.
        if (!wxApi.handleIntent(getIntent(), this)) {
            showMessage("微信登陆错误,请重试...");
            hideLoadingAndFinish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.debug("Wx", "3:" + resp.errCode);
        // 0 is success. Any other code, such as -2 (user cancelled) or -4 (auth denied), just closes
        // the page and clears the login loading.
        switch (resp.errCode) {
            case 0:
                // Only auth and send-message responses are handled; a successful response of any
                // other type leaves the activity open.
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // This one-time code is exchanged through the presenter, together with the
                        // grant type "authorization_code".
                        String code = ((SendAuth.Resp) resp).code;
                        mPresenter.bindWxAccount("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code");
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        hideLoadingAndFinish();
                        break;
                }
                break;
            case -2:
            case -4:
            default:
                hideLoadingAndFinish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void hideLoading() {
        // Delegates to the AuthView default implementation.
        AuthView.super.hideLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void hideLoadingAndFinish() {
        // 通知登陆页面隐藏循环页面
        EventBus.getDefault().post(true, "Fragment_LoginSignIn_HideLoading");
        finish();
    }

    /**
     * Throws if the intent is null. The login page gets Launch=false, then the bind page starts,
     * and then the page gets HideLoading=true and this activity finishes.
     */
    public void launchBindPage(Intent intent) {
        Preconditions.checkNotNull(intent);
        // 传递加载页面状态，结束加载页面
        EventBus.getDefault().post(false, "Fragment_LoginSignIn_Launch");
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
        hideLoadingAndFinish();
    }

    @Override
    public void showAuthLoading(boolean success) {
        // On success, Launch=true is posted and the activity finishes without the hide-loading
        // event, so the login page keeps its loading state.
        if (success) {
            // 传递加载页面状态，开启加载页面
            EventBus.getDefault().post(true, "Fragment_LoginSignIn_Launch");
            finish();
        } else {
            hideLoadingAndFinish();
        }
    }

    @Override
    public void showWechatUserInfo(boolean success, WechatUserInfo wechatUserInfo) {
        if (success) {
            User user = new User(wechatUserInfo.getNickname(), wechatUserInfo.getSex(), wechatUserInfo.getHeadimgurl()
                    , wechatUserInfo.getCountry(), wechatUserInfo.getProvince()
                    , wechatUserInfo.getCity(), wechatUserInfo.getOpenid());
            // The asset is expected to hold "<id>,<level>". For example, "abc123xyz,2" matches the
            // regex because the id has at least 9 characters and the level is a single digit from
            // 0 to 4. That gives share "abc123xyz" and level 2.
            String shareUserId = CommonUtils.readAsset(this, "ShareUserId");
            String regex = "^[A-z0-9]{9,},[0-4]";
            // An empty asset or a string that does not match leaves the user without a share id or
            // level, and login still goes ahead.
            if (!shareUserId.equals("")) {
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(shareUserId);
                if (matcher.matches()) {
                    // The regex allows only one comma, so indexOf and lastIndexOf find the same
                    // position.
                    String share = shareUserId.substring(0, shareUserId.indexOf(","));
                    String shareUserLevel = shareUserId.substring(shareUserId.lastIndexOf(",") + 1);
                    user.setShareUserId(share);
                    user.setShareUserLevel(Integer.valueOf(shareUserLevel));
                }
            }
            mPresenter.loginWithRequest(new UserRequest(300, user));
        } else {
            hideLoadingAndFinish();
        }

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(),message);
    }

    @Override
    public void showUserSimpleInfo(boolean success, UserInfoResult.UserInfoSimple userInfoSimple) {
        if (success) {
            // The token and UserId are committed to the "config" preferences before the RongIM
            // connect, so the callback can rely on them being stored.
            if (!userInfoSimple.getToken().equals("")) {
                SharedPreferences.Editor editor = CommonUtils.getPrefsEditor(this, "config", Context.MODE_PRIVATE);
                editor.putString("token", userInfoSimple.getToken()).putString("UserId", userInfoSimple.getUserid()).commit();
                RongIMUtils.rongIMUtils.connect(userInfoSimple.getToken(), this, new RongConnectCallback(this));
            } else {
                showMessage("获取Token失败，请重新登录...");
                hideLoadingAndFinish();
            }
        } else {
            hideLoadingAndFinish();
        }
    }

    @Override
    public void showLoginRequest(UserRequest userRequest) {
        // WxBindClickListener acts on positions 1 and 2 only.
        String[] btn = {"绑定已有账号", "绑定新账号"};
        ButtonPopWindow buttonPopWindow = new ButtonPopWindow(this, new WxBindClickListener(this, userRequest)).setTitleList(btn);
        buttonPopWindow.show(mLayout);
    }
}
