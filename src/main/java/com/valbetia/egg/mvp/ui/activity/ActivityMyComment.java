/*
 * Shows the signed-in user's comments and replies in one RecyclerView inside a SmartRefreshLayout,
 * with three tabs. initData finds the user id, inflates two empty views and calls initView, which
 * wires the listeners, attaches the adapter and starts a refresh. A tab click stores the new
 * filter string, passes it to the adapter and refreshes again. Results come back through the
 * ReplyView callbacks, where the package-visible isFirstLoad flag decides whether a refresh or a
 * load-more is being finished.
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
import com.valbetia.egg.contract.ReplyView;
import com.valbetia.egg.di.component.ActivityMyCommentComponent;
import com.valbetia.egg.di.factory.MyCommentModule;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.presenter.ActivityMyCommentPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyComment;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;

public class ActivityMyComment extends BaseActivity<ActivityMyCommentPresenter> implements ReplyView, View.OnClickListener {

    /**
     * ActivityMyComment_ViewBinding fills these views from the layout, and its unbind sets them
     * back to null.
     */
    @BindView(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolBar) EggToolbar mToolbar;
    @BindView(R.id.commentMe) TextView mCommentMe;
    @BindView(R.id.myComment) TextView mMyComment;
    @BindView(R.id.replyMe) TextView mReplyMe;
    @BindView(R.id.recyclerView) RecyclerView mRecycler;

    /**
     * adapter and layoutManager are never given a value in this class. They must be set before
     * initView runs, and onDestroy clears them.
     */
    AdapterMyComment adapter;
    /**
     * Holds "me-post", "user" or "me-reply". It starts at "me-post" to match the commentMe tab, so
     * tapping commentMe first does nothing.
     */
    String currentTab = "me-post";
    /**
     * Set to true in initData. While true, the result callbacks end a refresh and replace the
     * list; otherwise they end a load-more.
     */
    boolean isFirstLoad;
    String userId;
    /**
     * Both empty views are inflated once in initData. appendReplies shows the notice view and
     * showRefreshedReplies shows the plain one.
     */
    private View emptyViewWithNotice;
    private View emptyViewPlain;

    RecyclerView.LayoutManager layoutManager;

    /**
     * Uses the injected adapter and layoutManager, so injection must finish before initData(Bundle) calls
     * this. It runs after both empty views are inflated.
     */
    private void initView() {
        mToolbar.setOnClickListenerLeftImage(new MyCommentClickListener(this));
        mCommentMe.setOnClickListener(this);
        mMyComment.setOnClickListener(this);
        mReplyMe.setOnClickListener(this);
        // One listener, built around this activity, handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(new MyCommentRefreshListener(this));

        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecycler, layoutManager);
        mRecycler.setAdapter(adapter);
        // The first refresh starts only after the adapter is attached, so its results go into a
        // list that is already on screen.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Each tab acts only when it differs from currentTab, so tapping the active tab does nothing.
     * For example, with "me-post" active, tapping replyMe sets "me-reply", updates the adapter
     * filter, refreshes, and turns replyMe white and the other two grey_bbb.
     */
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commentMe:
                if (!currentTab.equals("me-post")) {
                    currentTab = "me-post";
                    // The adapter gets the new filter type before mRefreshLayout.autoRefresh() runs; keep
                    // this order in all three cases.
                    adapter.setFilterType(currentTab);
                    mRefreshLayout.autoRefresh();
                    mCommentMe.setTextColor(getResources().getColor(R.color.white));
                    mMyComment.setTextColor(getResources().getColor(R.color.grey_bbb));
                    mReplyMe.setTextColor(getResources().getColor(R.color.grey_bbb));
                }
                break;
            case R.id.myComment:
                if (!currentTab.equals("user")) {
                    currentTab = "user";
                    adapter.setFilterType(currentTab);
                    mRefreshLayout.autoRefresh();
                    mMyComment.setTextColor(getResources().getColor(R.color.white));
                    mCommentMe.setTextColor(getResources().getColor(R.color.grey_bbb));
                    mReplyMe.setTextColor(getResources().getColor(R.color.grey_bbb));
                }
                break;
            case R.id.replyMe:
                if (!currentTab.equals("me-reply")) {
                    currentTab = "me-reply";
                    adapter.setFilterType(currentTab);
                    mRefreshLayout.autoRefresh();
                    mReplyMe.setTextColor(getResources().getColor(R.color.white));
                    mMyComment.setTextColor(getResources().getColor(R.color.grey_bbb));
                    mCommentMe.setTextColor(getResources().getColor(R.color.grey_bbb));
                }
                break;
        }
    }

    /**
     * Detaches the adapter from the recycler before dropping the adapter and layoutManager
     * references and handing off to super.
     */
    @Override protected void onDestroy() {
        mRecycler.setAdapter(null);
        this.adapter = null;
        this.layoutManager = null;
        super.onDestroy();
    }

    public void closePage() {
        finish();
    }

    /**
     * On a first load, installs the notice empty view and replaces the list with replies.
     * Otherwise it only ends the load-more and turns load-more off for the layout.
     */
    @Override public void appendReplies(List<Reply> replies) {
        if (isFirstLoad) {
            adapter.setEmptyView(emptyViewWithNotice);
            mRefreshLayout.finishRefresh();
            adapter.replaceData(replies);
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);//控制是否加载更多
        }
    }

    /**
     * Works like appendReplies but uses the plain empty view, and on the load-more path it leaves
     * load-more enabled.
     */
    @Override public void showRefreshedReplies(List<Reply> replies) {
        if (isFirstLoad) {
            adapter.setEmptyView(emptyViewPlain);
            mRefreshLayout.finishRefresh();
            adapter.replaceData(replies);
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    // Builds the dependency component and injects this activity
    @Override public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ActivityMyCommentComponent.Builder builder = ActivityMyCommentComponent.builder();
        builder.appComponent(appComponent);
        // The module receives this activity, which is the ReplyView the component works with.
        builder.module(new MyCommentModule(this));
        builder.build().injectMembers(this);
    }

    // Initialises the screen state once the layout is set
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        // Prefers the current RongIM user id and falls back to the stored "UserId". userId stays
        // null if both are missing.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) userId = CommonUtils.getPrefString(this, "config", "UserId", null);

        // Set before initView so that the refresh it starts is handled as a first load.
        isFirstLoad = true;
        // The recycler's parent is passed only for layout params; attachToRoot false keeps the
        // view out of the hierarchy until the adapter shows it.
        emptyViewWithNotice = getLayoutInflater().inflate(R.layout.empty_view_just_notice, (ViewGroup) mRecycler.getParent(), false);
        emptyViewPlain = getLayoutInflater().inflate(R.layout.empty_view_plain_tips, (ViewGroup) mRecycler.getParent(), false);

        initView();
    }

    /**
     * Ends either the refresh or the load-more, and then always replaces the whole list instead of
     * appending to it.
     */
    @Override public void showReplies(List<Reply> replies) {
        if (isFirstLoad) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        adapter.replaceData(replies);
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
        return R.layout.activity_my_comment;
    }

    @Override public void hideLoading() {
        // Both loading hooks defer to the ReplyView default methods.
        ReplyView.super.hideLoading();
    }

    @Override public void showLoading() {
        ReplyView.super.showLoading();
    }
}
