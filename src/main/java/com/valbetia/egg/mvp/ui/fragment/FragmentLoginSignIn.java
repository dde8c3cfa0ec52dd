/*
 * Login screen offering phone-and-password sign-in through the presenter, plus QQ and WeChat entry
 * points. Every click goes through one onClick switch. On the QQ path, a QQAuthListener is created
 * for the tap, the Tencent SDK reports back through onActivityResult, and onComplete then requests
 * the QQ profile. When the presenter reports a login, showUserSimple saves the token and userId in
 * "config" prefs and connects RongIM. Event-bus tags let other code open the home screen, close
 * the activity or hide the dialog. Watchers added in initData are removed in onDestroyView, and
 * the remaining references are released in onDestroy.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.auth.AppModule;
import com.valbetia.egg.app.image.ImageConfig;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.WechatShareHelper;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.di.component.DaggerFragmentLoginSignInComponent;
import com.valbetia.egg.di.factory.LoginModule;
import com.valbetia.egg.mvp.model.entity.bean.UserRequest;
import com.valbetia.egg.mvp.model.entity.result.QQresult;
import com.valbetia.egg.mvp.model.entity.result.UserInfoResult;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignInPresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.weight.ButtonPopWindow;
import com.valbetia.egg.mvp.ui.weight.EggTextInputEditText;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.UserSimpleView;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class FragmentLoginSignIn extends BaseMyFragment<FragmentLoginSignInPresenter> implements UserSimpleView, View.OnClickListener{

    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    LoadingDialog loadingDialog;
    Gson gson;

    @BindView(R.id.signIn_username)
    EggTextInputEditText mPhone;
    @BindView(R.id.signIn_password)
    EggTextInputEditText mPassword;
    @BindView(R.id.constraintLayout_signin)
    ConstraintLayout mMianLayout;

    @BindView(R.id.signIn_register)
    TextView mRegister;
    @BindView(R.id.signIn_forgetPassword)
    TextView mForgetPassword;
    @BindView(R.id.signIn_login)
    Button mLogin;

    @BindView(R.id.bc_signin)
    ImageView mBackground;

    @BindView(R.id.qq_login)
    ImageView mQQLogin;

    @BindView(R.id.wechat_login)
    ImageView mWXLogin;

    /**
     * Both this and qqListener are set on each QQ tap; onActivityResult and
     * QQAuthListener.onComplete use the pair from the latest tap.
     */
    private com.tencent.tauth.Tencent tencent;
    private FragmentLoginSignIn.QQAuthListener qqListener;
    private TextWatcher phoneWatcher;
    private TextWatcher passwordWatcher;

    public static FragmentLoginSignIn newInstance(int index){
        FragmentLoginSignIn fragmentLoginSignIn = new FragmentLoginSignIn();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        fragmentLoginSignIn.setArguments(bundle);
        return fragmentLoginSignIn;
    }

    /**
     * 通过eventbus刷新关闭相关联的Activity
     */
    @Subscriber(tag = "Fragment_LoginSignIn_Launch")
    private void finishLoginActivity(boolean result) {
        if (result) {
            startActivitySafely(new Intent(getActivity(), ActivityHome.class));
        } else {
            closeActivity();
        }
    }

    @Subscriber(tag = "Fragment_LoginSignIn_HideLoading")
    private void clearLoading(boolean result){
        if (result){
            hideLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the Tencent SDK together with qqListener so the QQ callbacks fire;
        // the superclass still gets the result afterwards.
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * As an inner class it calls the enclosing fragment's hideLoading, showMessage and tencent
     * directly. The fragment field exposes that same instance to code that is handed this
     * listener.
     */
    class QQAuthListener implements com.tencent.tauth.IUiListener {
        final FragmentLoginSignIn fragment = FragmentLoginSignIn.this;

        private QQAuthListener() {}

        @Override
        public void onComplete(Object response) {
            Toast.makeText(getContext2(), "授权成功", Toast.LENGTH_SHORT).show();
            // The SDK's JSON response is mapped into QQresult. Its openid, access token and expiry
            // are loaded into tencent before the profile request, which reads them through
            // getQQToken.
            JSONObject jsonObject = (JSONObject) response;
            QQresult qqresult = new Gson().fromJson(jsonObject.toString(), QQresult.class);
            tencent.setOpenId(qqresult.getOpenid());
            tencent.setAccessToken(qqresult.getAccess_token(),qqresult.getExpires_in());
            com.tencent.connect.auth.QQToken userInfo = tencent.getQQToken();
            com.tencent.connect.UserInfo userInfoRequest = new com.tencent.connect.UserInfo(getContext2().getApplicationContext(), userInfo);
            // The profile listener gets both this listener and qqresult, so the next step has the
            // fragment and the token data.
            FragmentLoginSignInQqLoginListener listener = new FragmentLoginSignInQqLoginListener(this, qqresult);
            userInfoRequest.getUserInfo(listener);
        }
        @Override
        public void onCancel() {
            hideLoading();
            showMessage("授权取消");   //告地用户取消了授权。
        }

        @Override
        public void onError(com.tencent.tauth.UiError error) {
            hideLoading();
            showMessage("授权失败");
        }
    }

    public void closeActivity(){
        // getActivity is null once the fragment is detached, so the finish is skipped then.
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.signIn_register:
                start(FragmentLoginSignUp.newInstance(1));
                break;
            case R.id.signIn_forgetPassword:
                start(FragmentForgotPassword.newInstance(1));
                break;
            case R.id.signIn_login:
                // The raw field text goes to the presenter; no checks are done here.
                mPresenter.login(mPhone.getText().toString(),mPassword.getText().toString());
                break;
            case R.id.constraintLayout_signin:
                // A tap on the background clears focus from both fields and hides the keyboard
                // using the tapped view's window token.
                if (mPhone.hasFocus()){
                    mPhone.clearFocus();
                }
                if (mPassword.hasFocus()){
                    mPassword.clearFocus();
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm!= null){
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case R.id.qq_login:
                // tencent and the listener are replaced on every tap. Loading is shown and auth
                // started only when tencent.isSessionValid() returns false; otherwise the tap does nothing.
                tencent = AppModule.tencentAuth;
                qqListener = new QQAuthListener();
                if (!tencent.isSessionValid()){
                    //调用qq授权登录
                    showLoading();
                    tencent.login(this, "get_simple_userinfo", qqListener);
                }
                break;
            case R.id.wechat_login:
                // WeChat login is handed to the helper with the context; no loading dialog is
                // shown on this path.
                WechatShareHelper.login(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The watchers were added in initData and built with this fragment, so they are detached
        // together with the view.
        super.onDestroyView();
        mPhone.removeTextChangedListener(phoneWatcher);
        mPassword.removeTextChangedListener(passwordWatcher);
    }

    @Override
    public void onDestroy() {
        // The dialog is hidden first so it is not left on screen. The clear call targets
        // mBackground, matching the load started in initData.
        hideLoading();
        imageLoader.clear(getContext2(),ImageConfig.builder().into(mBackground).animate(true).build());
        imageLoader =null;
        tencent=null;
        qqListener=null;
        gson=null;
        super.onDestroy();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_signin, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentLoginSignInComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The image loader comes from the app component and shows the bc_nature placeholder in the
        // background image. This fragment is then the click listener for the background layout and
        // the five tappable controls, all handled in onClick.
        if (getContext() != null) {
            imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        imageLoader.loadImage(getContext2(), ImageConfig.builder()
                .asBitmap(true)
                .placeholder(R.drawable.bc_nature)
                .into(mBackground)
                .build());
        mMianLayout.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mLogin.setOnClickListener(this);
        mPassword.setOnEditorActionListener(new FragmentLoginSignInEditorActionListener(this));
        mPhone.setOnFocusChangeListener(new FragmentLoginSignInFocusListener(this));
        mQQLogin.setOnClickListener(this);
        mWXLogin.setOnClickListener(this);

        phoneWatcher = new PhoneTextWatcher(this);
        mPhone.addTextChangedListener(phoneWatcher);

        passwordWatcher = new PasswordTextWatcher(this);
        mPassword.addTextChangedListener(passwordWatcher);
    }

    @Override
    public void showLoading() {
        if (loadingDialog!=null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading(boolean isLogining) {
        if (isLogining){
            mPhone.setEnabledError(true);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getContext2().getApplicationContext(), message);
    }

    /**
     * Unlike FragmentHollow's version, this one also finishes the host activity after starting the
     * intent.
     */
    public void startActivitySafely(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
        closeActivity();
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible){
            mPassword.setEnabledError(true);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (enabled){
            startActivitySafely(new Intent(getActivity(), ActivityHome.class));
        }
    }

    @Override
    public void  showUserSimple(boolean showMessage,boolean isLogining,UserInfoResult.UserInfoSimple userInfoSimple){
        if (isLogining){
            // The replace matches the literal backslash text written in the token, not a single
            // character, and turns that escaped pair into "==".
            String token = userInfoSimple.getToken().replace("\\u003d\\u003d","==");
            String userId = userInfoSimple.getUserid();
            if (!TextUtils.isEmpty(token)){
                // commit() writes synchronously, so token and UserId are stored before the RongIM
                // connect starts. FragmentHollow.initData reads this UserId when RongIM has no
                // current user.
                CommonUtils.getPrefsEditor(getActivity(),"config",Context.MODE_PRIVATE)
                        .putString("token",token)
                        .putString("UserId",userId)
                        .commit();
                RongIMUtils.rongIMUtils.connect(token, getContext(), new FragmentLoginSignInImListener(this));
            }else {
                hideLoading();
                showMessage("获取Token失败，请重新登录...");
            }
        }else {
            // When isLogining is false, the password is cleared and the dialog hidden, and
            // userInfoSimple is not read.
            mPassword.getText().clear();
            hideLoading();
        }
    }

    @Override
    public void showUserRequest(UserRequest userRequest) {
        String[] list = {"绑定已有账号","绑定新账号"};
        ButtonPopWindow buttonPopWindow = new ButtonPopWindow(
                getContext(), new FragmentLoginSignInQqBindListener(this, userRequest));
        buttonPopWindow
                .setTitleList(list)
                .show(mMianLayout);
    }

}
