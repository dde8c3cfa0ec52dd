/*
 * Lists the users returned by a filter search, read from the "FilterUserList" extra that
 * ActivityFilter sets. initData(Bundle) builds the adapter over that list and attaches the item
 * click listener, the scroll listener and the toolbar close action. onDestroy() undoes this state
 * in turn.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.model.entity.result.FilterUserResult;
import com.valbetia.egg.mvp.ui.adapter.AdapterFilterResultRecyclerView;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;

public class ActivityFilterResult extends BaseActivity {

    @BindView(R.id.filter_result_toolbar)
    EggToolbar mEggToolbar;
    /**
     * Created in initData(Bundle) and told to release its images for mRecyclerView in onDestroy().
     */
    private AdapterFilterResultRecyclerView adapter;
    @BindView(R.id.filter_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Kept in a field so onDestroy() can remove the same instance that was added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Set from the intent in initData(Bundle); the same list object is passed to the adapter.
     */
    List<FilterUserResult.FilterUserInfo> filterUserList;

    @Override
    protected void onDestroy() {
        // Uses filterUserList, adapter and mRecyclerView without null checks, so initData(Bundle) must
        // have run. clear() also empties the list the adapter was given.
        filterUserList.clear();
        filterUserList = null;
        adapter.releaseImages(mRecyclerView);
        adapter = null;
        mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroy();
    }

    // No dependencies to inject on this screen
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    // Layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_filter_list;
    }

    // Shows the filtered users passed in by the intent
    @Override
    public void initData(Bundle savedInstanceState) {
        // The unchecked cast assumes the extra holds FilterUserInfo items. getSerializableExtra
        // returns null when the key is absent.
        filterUserList = (List<FilterUserResult.FilterUserInfo>) getIntent().getSerializableExtra("FilterUserList");
        adapter = new AdapterFilterResultRecyclerView(this, R.layout.list_item_filter_result, filterUserList);
        FilterResultItemClickListener itemClickListener =new FilterResultItemClickListener(this);
        // ArmsUtils sets up the RecyclerView with a LinearLayoutManager; the adapter is attached
        // afterwards.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        adapter.setOnItemClickListener(itemClickListener);
        scrollListener = new FilterResultScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        mEggToolbar.setOnClickListenerLeftImage(new FilterResultCloseListener(this));

    }

}
