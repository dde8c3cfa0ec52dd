/*
 * Opens a RongIM conversation screen from a "rong" Uri in the launch intent. initData reads the
 * target id, the conversation type from the last path segment and the title. handleIntent then
 * decides whether to connect first, redirect to the home screen, or attach the conversation
 * fragment at once. Connecting goes through connectWithToken, either directly or after a 300 ms
 * delay via ConnectRunnable. RongConnectCallback then hides the loading dialog and calls
 * showConversation. The activity registers itself with RongIMManager so that finishAll can close
 * it together with other tracked screens.
 */
package com.valbetia.egg.conversationPart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IView;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.ActivityLogin;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

public class ActivityConversation extends BaseActivity implements IView {
    private String title;
    /**
     * targetId, conversationType, conversationFragment and fromPush are package-private because
     * RongConnectCallback and ToolbarBackListener read them, and ToolbarBackListener also resets
     * fromPush.
     */
    String targetId;
    Conversation.ConversationType conversationType;
    ConversationFragment conversationFragment;
    /**
     * Set only when the Uri carries isFromPush=true. Back handling then opens ActivityHome and
     * closes all tracked activities instead of just leaving this screen.
     */
    boolean fromPush = false;
    LoadingDialog loadingDialog;

    @BindView(R.id.toolbar_conversation)
    EggToolbar mEggToolbar;


    /**
     * Returns early on a missing intent or Uri. A "rong" Uri with an isFromPush parameter follows
     * the push branch; any other Uri either shows the conversation at once when connected or
     * connects after a delay.
     */
    private void handleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        if ("rong".equals(intent.getData().getScheme()) &&
                intent.getData().getQueryParameter("isFromPush") != null) {
            String isFromPush = intent.getData().getQueryParameter("isFromPush");
            // A push with "true" always reconnects with the stored token, whatever the current
            // connection status is.
            if ("true".equals(isFromPush)) {
                showLoading();
                fromPush = true;
                connectWithToken();
            } else {
                //判断是否是 connect.
                if (RongIM.getInstance().getCurrentConnectionStatus()
                        .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                    showLoading();
                    // A system-conversation path does not open here in either connection state. It
                    // goes to ActivityHome with the systemconversation extra, and all tracked
                    // activities are closed.
                    if (intent.getData().getPath().contains("conversation/system")) {
                        Intent intent1 = new Intent(ActivityConversation.this, ActivityHome.class);
                        intent1.putExtra("systemconversation", true);
                        launchIntent(intent1);
                        RongIMManager.getInstance().finishAll();
                    } else {
                        connectWithToken();
                    }
                } else {
                    if ((intent.getData().getPath().contains("conversation/system"))) {
                        Intent intent1 = new Intent(ActivityConversation.this, ActivityHome.class);
                        intent1.putExtra("systemconversation", true);
                        launchIntent(intent1);
                        RongIMManager.getInstance().finishAll();
                    } else {
                        showConversation(conversationType, targetId);
                    }
                }
            }

        } else {
            // Non-push Uri while disconnected: a Handler tied to the current thread's looper runs
            // connectWithToken 300 ms later through ConnectRunnable.
            if (RongIM.getInstance().getCurrentConnectionStatus()
                    .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                showLoading();
                new Handler().postDelayed(new ConnectRunnable(this), 300);
            } else {
                showConversation(conversationType, targetId);
            }
        }
    }

    /**
     * Reads the token from the "config" preferences under key "token", with an empty default. It
     * is package-private so ConnectRunnable can call it.
     */
    final void connectWithToken() {
        String token = CommonUtils.getPrefString(this, "config", "token", "");
        // No stored token (signed out) sends the user to login and closes all tracked activities;
        // any other value is used to connect.
        if ("".equals(token)) {
            Intent intent = new Intent(ActivityConversation.this, ActivityLogin.class);
            launchIntent(intent);
            RongIMManager.getInstance().finishAll();
        } else {
            connectRongIM(token);
        }
    }

    /**
     * The outcome arrives in RongConnectCallback, which shows the conversation after both success
     * and error.
     */
    private void connectRongIM(String token) {
        RongIM.connect(token, new RongConnectCallback(this));
    }


    // 初始化页面
    @Override
    public void initData(Bundle savedInstanceState) {
        RongIMManager.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Unlike handleIntent, this assumes getData() is non-null; a launch without a Uri throws
        // here.
        targetId = intent.getData().getQueryParameter("targetId");

        // The last path segment is uppercased with Locale.US and used as the enum name; for
        // example ".../conversation/private" becomes PRIVATE. A segment with no matching constant
        // makes valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType
                .valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        //跳转到新的好友请求页面
        if (intent.getData().getQueryParameter("isFromPush") != null
                && conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            Intent intent1 = new Intent(ActivityConversation.this, ActivityNewFriendList.class);
            intent1.putExtra("Activity", "Conversation");
            launchIntent(intent1);
            closeActivity();
            return;
        }

        title = intent.getData().getQueryParameter("title");
        // Created before handleIntent, because showLoading() shows nothing while the dialog is null.
        loadingDialog = new LoadingDialog(this);
        handleIntent(intent);
        setupToolbar();
    }

    /**
     * The title "SystemNotification" is swapped for a localized title; any title, including a null
     * one, is then passed through unescapeUnicode before it is shown.
     */
    private void setupToolbar() {
        if ("SystemNotification".equals(title)) {
            title = "系统通知";
        }
        mEggToolbar.setTitle(CommonUtils.unescapeUnicode(title));
        mEggToolbar.setOnClickListenerLeftImage(new ToolbarBackListener(this));
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {
        // 不需要注入
    }

    // 返回布局
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_conversation;
    }

    /**
     * checkNotNull rejects a null intent before ArmsUtils starts the activity.
     */
    public void launchIntent(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    // 显示加载框
    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // 隐藏加载框
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissed before teardown and dropped so that late connect callbacks calling hideLoading() do
        // nothing.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * Returns false in every path except the location-sharing dialog, so the system's default back
     * handling still runs; returning true there keeps the screen open while the dialog asks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (conversationFragment != null) {
                boolean flag = conversationFragment.onBackPressed();
                if (!flag) {
                    if (fromPush) {
                        fromPush = false;
                        startActivity(new Intent(this, ActivityHome.class));
                        RongIMManager.getInstance().finishAll();
                    } else {
                        if (conversationFragment.isLocationSharing()) {
                            conversationFragment.showQuitLocationSharingDialog(this);
                            return true;
                        } else {
                            if (conversationType.equals(Conversation.ConversationType.CHATROOM) || conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
                                RongIMManager.getInstance().removeActivity(this);
                            } else {
                                RongIMManager.getInstance().removeActivity(this);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


    public void closeActivity() {
        finish();
    }

    final void showConversation(Conversation.ConversationType conversationType, String targetId) {
        if ("private".equals(conversationType.getName())) {
            conversationFragment = new ConversationFragment();
        } else {
            conversationFragment = new EggConversationFragment();
        }
        // 获取Uri
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        // The Uri must be set before the fragment is added so the fragment knows which
        // conversation to load.
        conversationFragment.setUri(uri);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.conversation_activity_fragment, conversationFragment);
        // commitAllowingStateLoss lets a connect callback that arrives after the activity's state
        // was saved attach the fragment without throwing.
        transaction.commitAllowingStateLoss();
    }
}
