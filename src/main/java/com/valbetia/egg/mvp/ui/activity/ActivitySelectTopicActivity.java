/*
 * Shows a refreshable, paginated list of topics from which the user picks one. initData inflates
 * error, empty and loading placeholder views, then setupViews attaches the refresh/load-more,
 * scroll and item click listeners and shows the loading placeholder. The presenter answers through
 * the PostListView methods, and isRefreshing decides whether results replace or extend the list
 * and which spinner to finish. isRefreshing starts true, so the first result counts as a refresh.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.di.component.SelectTopicComponent;
import com.valbetia.egg.di.factory.SelectTopicModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivitySelectTopicPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterSelectTopic;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;

public class ActivitySelectTopicActivity extends BaseActivity<ActivitySelectTopicPresenter> implements PostListView {

    @BindView(R.id.select_topic_toolbar)
    EggToolbar mToolbar;

    @BindView(R.id.rl_activity_topic)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.rcv_activity_topic)
    RecyclerView mRecyclerView;

    /**
     * Not private, so listener classes in this package can read and change it.
     */
    boolean isRefreshing;

    RecyclerView.LayoutManager layoutManager;
    AdapterSelectTopic adapter;

    /**
     * Placeholders swapped in as the adapter's empty view depending on the outcome.
     */
    private View errorView, emptyDataView , loadingView;

    private RecyclerView.OnScrollListener scrollListener;

    private void setupViews() {
        mRefresh.setOnRefreshLoadMoreListener(new TopicRefreshListener(this));
        SelectTopicItemClickListener itemClickListener = new SelectTopicItemClickListener(this);
        // The layout manager is configured before the adapter is attached.
        ArmsUtils.configRecyclerView(mRecyclerView,layoutManager);

        scrollListener = new SelectTopicScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(itemClickListener);
        mRecyclerView.setAdapter(adapter);
        // The loading placeholder shows until the first result replaces it.
        adapter.setEmptyView(loadingView);
    }

    /**
     * No data: during a refresh the empty-data view becomes the placeholder, while on load-more
     * paging is switched off since nothing more came back.
     */
    @Override
    public void showLoadingView() {
        // No data: during a refresh the empty-data view becomes the placeholder for an empty list.
        if(isRefreshing) {
            adapter.setEmptyView(emptyDataView);
            mRefresh.finishRefresh();
        }
        else {
            mRefresh.finishLoadMore();
            mRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void hideLoadingView() {
        // An error: during a refresh this swaps in the error view. Otherwise the list is left as it is.
        if(isRefreshing) {
            adapter.setEmptyView(errorView);
            mRefresh.finishRefresh();
        }
        else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Images are released while the adapter and list still exist, before both are dropped.
        adapter.releaseImages(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
        adapter = null;
        layoutManager = null;
        mRecyclerView = null;
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectTopicComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new SelectTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isRefreshing = true;
        // Inflated against the list's parent for layout params but not attached, since the adapter
        // shows them as needed.
        errorView = getLayoutInflater().inflate(R.layout.fragment_topic_item_error_view,(ViewGroup) mRecyclerView.getParent(),false);
        emptyDataView = getLayoutInflater().inflate(R.layout.fragment_topic_item_empty_view,(ViewGroup) mRecyclerView.getParent(),false);
        loadingView = getLayoutInflater().inflate(R.layout.fragment_topic_item_loading_view,(ViewGroup) mRecyclerView.getParent(),false);

        setupViews();
    }

    @Override
    public void showPostList(List<Post> list) {
        // A refresh replaces the whole list, while a load-more appends the new page.
        if(isRefreshing){
            mRefresh.finishRefresh();
            adapter.replaceData(list);
        }else{
            mRefresh.finishLoadMore();
            adapter.addData(list);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_topic;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Both loading hooks defer to PostListView's default methods.
        PostListView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PostListView.super.showLoading();
    }
}
