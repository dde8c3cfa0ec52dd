/*
 * Shows incoming friend requests and, once a request succeeds, opens a private chat with that
 * user. initData reads the "Activity" extra. When it is "Conversation", the user id and token come
 * from preferences, and a disconnected RongIM client is reconnected before loading. loadFriends
 * asks the presenter for requests, and the results come back through showFriendRequests, which
 * builds a fresh adapter. A true showRequestLoading posts EventBus updates, refreshes the RongIM
 * user cache for targetId, opens the chat and finishes.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.FriendRequestView;
import com.valbetia.egg.di.component.ActivityNewFriendListComponent;
import com.valbetia.egg.di.factory.ActivityNewFriendListModule;
import com.valbetia.egg.mvp.model.entity.result.GetFriendsRequestResult;
import com.valbetia.egg.mvp.presenter.ActivityNewFriendListPresenter;
import com.valbetia.egg.mvp.ui.adapter.FriendsRequestAdapter;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ActivityNewFriendList extends BaseActivity<ActivityNewFriendListPresenter> implements FriendRequestView {
    @BindView(R.id.egg_toolbar) EggToolbar mEggToolbar;
    @BindView(R.id.new_friend_list) RecyclerView mRecyclerView;
    /**
     * userName, portraitUri and targetId are not assigned in this class, but
     * showRequestLoading(true) reads them, so they must be set before that call.
     */
    String userId, activityFrom, userName, portraitUri, targetId;
    /**
     * Nothing in this class creates the dialog; showLoading and hideLoading do nothing while it is
     * null.
     */
    LoadingDialog loadingDialog;
    private FriendsRequestAdapter friendListAdapter;
    private String token;

    // Initialises the screen state once the layout is set
    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent must carry an "Activity" extra, because a missing one gives null and the
        // equals call below would throw. onKeyDown relies on it as well.
        activityFrom = getIntent().getStringExtra("Activity");

        if (activityFrom.equals("Conversation")) {
            userId = CommonUtils.getPrefString(this, "config", "UserId", null);
            token = CommonUtils.getPrefString(this, "config", "token", null);

            // Only DISCONNECTED leads to a reconnect; every other status loads the requests at
            // once.
            if (RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {
                showLoading();
                // In this path loadFriends is not called here, so the toolbar listener is not set
                // until loadFriends runs.
                connectRongIM();
            } else loadFriends();
        } else {

            // Only null triggers the pref fallback, so an empty IM user id is used as it is.
            if (RongIMUtils.rongIMUtils.getCurrentUserId() == null) {
                SharedPreferences share = getSharedPreferences("config", MODE_PRIVATE);
                userId = share.getString("UserId", null);
            } else {
                userId = RongIMUtils.rongIMUtils.getCurrentUserId();
            }
            loadFriends();
        }
    }

    final void loadFriends() {
        mEggToolbar.setOnClickListenerLeftImage(new NewFriendListConfirmListener(this));
        // userId may be null if both the IM id and the stored pref are missing.
        super.mPresenter.loadNewFriends(userId);
    }

    private void connectRongIM() {
        RongIM.connect(token, new NewFriendListConnectCallback(this));
    }

    @Override public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), message);
    }

    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    // Shows the loading dialog
    @Override
    public void showLoading() {
        // Shows the dialog only when it exists and is not already showing.
        if (loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    // Hides the loading dialog
    @Override public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override public Activity getActivity() {
        return this;
    }

    // Builds the dependency component and injects this activity
    @Override public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ActivityNewFriendListComponent.Builder builder = ActivityNewFriendListComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ActivityNewFriendListModule(this));
        builder.build().injectMembers(this);
    }

    @Override public void showFriendRequests(boolean success, List<GetFriendsRequestResult.RequestUserInfo> requests) {
        // A failed load is ignored and any list already shown stays as it is.
        if (success) showFriendRequests(requests);
    }

    @Override public void showRequestLoading(boolean result) {
        // On success this notifies subscribers on the two tags, caches the target's name and
        // portrait, opens the chat and closes this page.
        if (result) {
            EventBus.getDefault().post(false, "Update_Red_Dot");
            EventBus.getDefault().post(3, "Update_Friends_Relationship");

            // A portrait containing "http" is used as is; anything else is treated as a relative
            // path and appended to the fixed upload base string.
            if (portraitUri.contains("http")) {
                Uri uri = Uri.parse(portraitUri);
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, userName, uri));
            } else {
                String head = "http://media.example/uploads/";
                Uri uri = Uri.parse(head + portraitUri);
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, userName, uri));
            }
            RongIM.getInstance().startPrivateChat(this, targetId, userName);
            closePage();
        }
    }

    private void showFriendRequests(List<GetFriendsRequestResult.RequestUserInfo> requests) {
        // Each call creates a new layout manager and adapter, replacing whatever the recycler held
        // before.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        friendListAdapter = new FriendsRequestAdapter(this, requests, new FriendRequestClickListener(this));
        mRecyclerView.setAdapter(friendListAdapter);
    }

    // Layout used for this screen
    @Override public int initView(Bundle savedInstanceState) {
        return R.layout.activity_newfriendlist;
    }

    @Override protected void onDestroy() {
        // The dialog is dismissed before its reference is dropped, and the adapter clears its
        // images from the recycler before it is dropped.
        hideLoading();
        loadingDialog = null;

        if (friendListAdapter != null) friendListAdapter.clearImages(mRecyclerView);
        friendListAdapter = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is read from event rather than from keyCode. Back is consumed and returns true;
        // any other key returns false without calling super.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            hideLoading();
            // When opened from a conversation, going back starts ActivityHome before this page
            // closes.
            if (activityFrom.equals("Conversation")) {
                Intent toMainActivity = new Intent(this, ActivityHome.class);
                launchActivity(toMainActivity);
            }
            closePage();
            return true;
        }
        return false;
    }

    public void closePage() {
        finish();
    }
}
