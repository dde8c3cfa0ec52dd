/*
 * Shows a pull-to-refresh, load-more list of posts for the current user. The presenter fetches the
 * data and hands it back through the view-contract callbacks. Dagger fills the adapter, layout
 * manager and loading dialog in setupFragmentComponent. initData then resolves userId, inflates
 * the empty-state views and wires the list, and onLazyInitView asks the presenter to reload. The
 * shared isRefresh flag decides whether showPosts, showEmpty and hideEmpty close a refresh and
 * replace the list, or close a load-more and append to it. An event-bus tag lets other code
 * trigger the same reload.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.di.component.DaggerFragmentHollowComponent;
import com.valbetia.egg.di.factory.FragmentHollowModule;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.FragmentHollowPresenter;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;
import com.valbetia.egg.contract.PostListView2;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FragmentHollow extends BaseMyFragment<FragmentHollowPresenter> implements PostListView2 {

    @BindView(R.id.fragment_hollow_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_hollow_SmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Inject
    AdapterHollow adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    LoadingDialog loadingDialog;

    /**
     * These are inflated in initData before setupRecyclerView runs, because setupRecyclerView
     * installs noDataEmptyView right away and showEmpty and hideEmpty swap between them later.
     */
    private View loadingEmptyView;
    private View errorEmptyView;
    private View noDataEmptyView;

    int mIndex = -1;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Set to true in initData and before an event-bus reload. It is the switch that showPosts,
     * showEmpty and hideEmpty read to pick the refresh or the load-more branch.
     */
    boolean isRefresh;
    /**
     * Only 0, 1 and 2 have their own case in loadPosts. At -1 or any other value the pagination
     * argument falls back to "null".
     */
    int requestMode = -1;
    String userId;

    /**
     * The refresh, item-click, child-click and scroll listeners are all built with this fragment
     * so they can call back into it. configRecyclerView applies the injected layout manager before
     * the adapter is attached.
     */
    private void setupRecyclerView(){
        mRefreshLayout.setOnRefreshLoadMoreListener(new HollowRefreshListener(this));
        HollowItemClickListener itemClickListener = new HollowItemClickListener(this);
        FragmentHollowItemChildClickListener itemChildClickListener = new FragmentHollowItemChildClickListener(this);


        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView,layoutManager);
        scrollListener = new FragmentHollowScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);

        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);

        mRecyclerView.setAdapter(adapter);
        // The no-data view is the initial empty view. On a refresh, showEmpty puts it back and
        // hideEmpty swaps in the error view.
        adapter.setEmptyView(noDataEmptyView);
    }

    /**
     * The index is stored in the arguments under "Index". Nothing in this class reads it back.
     */
    public static FragmentHollow newInstance(int index){
        FragmentHollow fragmentHollow = new FragmentHollow();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        fragmentHollow.setArguments(bundle);
        return fragmentHollow;
    }

    /**
     * Event bus entry point. Only a true payload reloads the list for the current userId, replacing
     * it as a refresh does; false is ignored.
     */
    @Subscriber(tag = "Update_HollowPost")
    private void updatePostList(boolean update){
        if (update){
            isRefresh = true;
            mPresenter.reloadPosts(userId);
        }
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showLoading() {
        // Shows the dialog only when one exists and is not already showing, so repeated calls are
        // harmless; hideLoading mirrors this check.
        if (loadingDialog!=null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * On a refresh the adapter data is replaced and the refresh header is closed. Otherwise the
     * new page is appended and the load-more footer is closed.
     */
    @Override
    public void showPosts(List<Post> posts) {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            adapter.replaceData(posts);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(posts);
        }
    }

    @Override
    public void showLoadMore(boolean isNoMorePages) {
        if (isNoMorePages) {
            adapter.notifyItemChanged(mIndex);
        }
    }

    /**
     * When a load-more returns nothing, load-more is also switched off, so pulling up stops
     * requesting pages.
     */
    @Override
    public void showEmpty() {
        if (isRefresh) {
            adapter.setEmptyView(noDataEmptyView);
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Unlike showEmpty, the load-more branch only closes the footer and leaves load-more enabled.
     */
    @Override
    public void hideEmpty() {
        if (isRefresh) {
            adapter.setEmptyView(errorEmptyView);
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * View-bound cleanup happens here because the view is gone while the fragment and its injected
     * adapter remain until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.releaseImages(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroy() {
        adapter=null;
        layoutManager=null;
        super.onDestroy();
    }

    /**
     * The first reload relies on userId having been resolved in initData.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.reloadPosts(userId);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hollow, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentHollowComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FragmentHollowModule(this))
                .build()
                .inject(this);
    }

    /**
     * userId comes from RongIMUtils' current user id first, then from the "UserId" key in "config"
     * prefs. It stays null if both are empty.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)){
            userId = CommonUtils.getPrefString(getContext2(), "config", "UserId", null);
        }
        isRefresh = true;
        // Each empty view uses the RecyclerView's parent only for layout params and is not
        // attached; the adapter attaches whichever view is set as its empty view.
        loadingEmptyView = getActivity().getLayoutInflater().inflate(R.layout.ui_ll_empty_loading,
                (ViewGroup) mRecyclerView.getParent(), false);
        errorEmptyView = getActivity().getLayoutInflater().inflate(R.layout.ui_ll_empty_error,
                (ViewGroup) mRecyclerView.getParent(), false);
        noDataEmptyView = getActivity().getLayoutInflater().inflate(R.layout.ui_ll_empty_nodata,
                (ViewGroup) mRecyclerView.getParent(), false);
        setupRecyclerView();
    }

    // The pagination argument depends on the request mode and on whether this is a refresh
    final void loadPosts(boolean isRefresh,String lastRequest){
        String pagination;
        // For example, mode 1 sends "true" on a refresh and "null" on a load-more, while mode 2
        // sends "true" and "false". These are strings, not booleans, passed to addPost with the
        // type "post" and the resolved userId.
        switch (requestMode) {
            case 0:
                pagination = isRefresh ? "null" : "false";
                break;
            case 1:
                pagination = isRefresh ? "true" : "null";
                break;
            case 2:
                pagination = isRefresh ? "true" : "false";
                break;
            default:
                pagination = "null";
                break;
        }
        mPresenter.addPost("post",lastRequest,pagination,userId);
    }

    public void startActivitySafely(@NonNull Intent intent) {
        // The intent is checked for null before ArmsUtils starts it.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getContext().getApplicationContext(), message);
    }

    public void startPublish(@Nullable Object object){
        // ActivityPublish opens with type "Post" only when the object unboxes to true.
        boolean result = (boolean) object;
        if (result){
            Intent intent = new Intent(getContext2(),ActivityPublish.class);
            intent.putExtra("type","Post");
            startActivitySafely(intent);
        }
    }
}
