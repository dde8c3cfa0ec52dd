/*
 * Lists the user's posts under three review-state tabs over one RecyclerView inside a
 * SmartRefreshLayout. initData finds the user id, inflates two empty views and calls initView,
 * which wires the listeners, attaches the adapter and starts a refresh. A tab click changes only
 * the package-visible currentTab and refreshes again. Results arrive through the PostView
 * callbacks, where isFirstLoad decides whether the list is replaced after a refresh or extended
 * after a load-more.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.PostView;
import com.valbetia.egg.di.component.ActivityMyPostComponent;
import com.valbetia.egg.di.factory.MyPostModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivityMyPostPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyPost;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;

public class ActivityMyPost extends BaseActivity<ActivityMyPostPresenter> implements PostView, View.OnClickListener {

    /**
     * ActivityMyPost_ViewBinding fills these views from the layout, and its unbind sets them to
     * null.
     */
    @BindView(R.id.mypost_refresh_layout)SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mypost_toolbar) EggToolbar mToolbar;

    @BindView(R.id.pass) TextView mPass;
    @BindView(R.id.review) TextView mReview;
    @BindView(R.id.failed) TextView mFailed;
    @BindView(R.id.mypost_recyclerView) RecyclerView mRecycler;

    /**
     * adapter and layoutManager get no value in this class. They must be set before initView uses
     * them.
     */
    AdapterMyPost adapter;

    /**
     * Holds "Pass", "Wait" or "Failed"; the review tab maps to "Wait". It starts at "Pass" to
     * match the pass tab.
     */
    String currentTab = "Pass";
    /**
     * Set to true in initData. While true, callbacks finish a refresh and replace the data;
     * otherwise they finish a load-more.
     */
    boolean isFirstLoad;
    String userId;
    private View emptyViewWithNotice;
    private View emptyViewPlain;

    RecyclerView.LayoutManager layoutManager;

    private void initView() {
        mToolbar.setOnClickListenerLeftImage(new MyPostClickListener(this));
        mPass.setOnClickListener(this);
        mReview.setOnClickListener(this);
        mFailed.setOnClickListener(this);
        // One listener, built around this activity, serves both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(new MyPostRefreshListener(this));

        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecycler, layoutManager);
        mRecycler.setAdapter(adapter);
        // The refresh begins only once the adapter is attached to the recycler.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        // A case acts only when its tab is not already current. currentTab changes before
        // autoRefresh, and the adapter is not told about the tab here. For example, from "Pass",
        // tapping review sets "Wait", refreshes, turns review white and the others grey_888.
        switch (v.getId()){
            case R.id.failed:
                if (!currentTab.equals("Failed")){
                    currentTab = "Failed";
                    mRefreshLayout.autoRefresh();
                    mFailed.setTextColor(getResources().getColor(R.color.white));
                    mReview.setTextColor(getResources().getColor(R.color.grey_888));
                    mPass.setTextColor(getResources().getColor(R.color.grey_888));
                }
                break;
            case R.id.pass:
                if (!currentTab.equals("Pass")){
                    currentTab = "Pass";
                    mRefreshLayout.autoRefresh();
                    mPass.setTextColor(getResources().getColor(R.color.white));
                    mReview.setTextColor(getResources().getColor(R.color.grey_888));
                    mFailed.setTextColor(getResources().getColor(R.color.grey_888));
                }
                break;
            case R.id.review:
                if (!currentTab.equals("Wait")){
                    currentTab = "Wait";
                    mRefreshLayout.autoRefresh();
                    mReview.setTextColor(getResources().getColor(R.color.white));
                    mPass.setTextColor(getResources().getColor(R.color.grey_888));
                    mFailed.setTextColor(getResources().getColor(R.color.grey_888));
                }
                break;
        }
    }

    /**
     * Drops the adapter and layoutManager references before super.onDestroy.
     */
    @Override public void onDestroy() {
        this.adapter = null;
        this.layoutManager = null;
        super.onDestroy();
    }

    public void closePage() {
        finish();
    }
    @Override
    public void appendPosts(List<Post> posts) {
        if (isFirstLoad) {
            adapter.setEmptyView(emptyViewWithNotice);
            mRefreshLayout.finishRefresh();
            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);//控制是否加载更多
        }
    }

    /**
     * Works like appendPosts with the plain empty view, and on the load-more path it keeps
     * load-more enabled.
     */
    @Override public void showRefreshedPosts(List<Post> posts) {
        if (isFirstLoad) {
            adapter.setEmptyView(emptyViewPlain);
            mRefreshLayout.finishRefresh();
            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    // Builds the dependency component and injects this activity
    @Override public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityMyPostComponent.Builder builder = ActivityMyPostComponent.builder();
        builder.appComponent(appComponent);
        // The module receives this activity as its PostView.
        builder.module(new MyPostModule(this));
        builder.build().injectMembers(this);
    }

    // Initialises the screen state once the layout is set
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        // Prefers the current RongIM user id and falls back to the stored "UserId"; userId may end
        // up null.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) userId = CommonUtils.getPrefString(this, "config", "UserId", null);

        // Set before initView so that the refresh it starts is handled as a first load.
        isFirstLoad = true;
        // The parent is passed only for layout params; false keeps each view detached until the
        // adapter shows it.
        emptyViewWithNotice = getLayoutInflater().inflate(R.layout.empty_view_just_notice, (ViewGroup) mRecycler.getParent(), false);
        emptyViewPlain = getLayoutInflater().inflate(R.layout.empty_view_plain_tips, (ViewGroup) mRecycler.getParent(), false);

        initView();
    }

    /**
     * A first load replaces the list, while a load-more appends posts to the end of the current
     * data.
     */
    @Override public void showPosts(List<Post> posts) {
        if (isFirstLoad) {
            mRefreshLayout.finishRefresh();
            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(posts);
        }
    }

    @Override public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override public Activity getActivity() {
        return this;
    }

    // Layout used for this screen
    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mypost;
    }

    @Override public void hideLoading() {
        // Both loading hooks defer to the PostView default methods.
        PostView.super.hideLoading();
    }

    @Override public void showLoading() {
        PostView.super.showLoading();
    }
}
