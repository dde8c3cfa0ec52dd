/*
 * Shows the current user's withdrawal records in a list, acting as the view side of a presenter
 * that is wired through Dagger in setupActivityComponent. initData resolves the user id, inflates
 * three placeholder views and attaches the adapter with the loading placeholder in place. The
 * presenter then calls back through the DrawCashView methods, which either replace the list
 * contents or switch the placeholder to the empty or the error view. getAccount gives the resolved
 * user id to callers.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.contract.DrawCashView;
import com.valbetia.egg.di.component.DaggerActivityDrawCashRecordComponent;
import com.valbetia.egg.di.factory.DrawCashRecordModule;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.presenter.ActivityDrawCashRecordPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterDrawCashRecord;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;

public class ActivityDrawCashRecord extends BaseActivity<ActivityDrawCashRecordPresenter> implements DrawCashView {

    @BindView(R.id.record_rv_content)
    RecyclerView mRecyclerViewRecord;
    @BindView(R.id.record_toolbar)
    EggToolbar mEggToolbar;
    /**
     * Placeholder set as the adapter's empty view in initData, and shown until a callback switches
     * it.
     */
    View loadingView;

    AdapterDrawCashRecord adapter;
    List<DrawCash> cashRecords;
    String userId;
    /**
     * Both views come from the same layout and differ only in their message text and in the retry
     * listener on the error view.
     */
    private View emptyView, errorView;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public String getAccount() {
        // Returns null before initData has run, and also when neither the IM session nor the
        // preferences hold an id.
        return userId;
    }

    @Override
    protected void onDestroy() {
        // References are dropped before the base class tears the activity down.
        adapter = null;
        cashRecords = null;
        layoutManager = null;
        super.onDestroy();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, and inject then fills this activity's
        // injected members from the built component.
        DaggerActivityDrawCashRecordComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new DrawCashRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void appendDrawCash(List<DrawCash> cashRecordList) {
        // The list argument is not used: the only effect is that the "no withdrawals yet"
        // placeholder replaces the loading one, and it shows while the adapter has no items.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showMoreDrawCash(List<DrawCash> cashRecordList) {
        // Shows the error placeholder, whose tap listener offers a retry. The list argument is not
        // read.
        adapter.setEmptyView(errorView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id comes from the IM session first. TextUtils.isEmpty treats both null and "" as
        // empty, and in either case the value stored under "UserId" in the "config" preferences is
        // used, which is null if nothing is stored there.
        userId = RongIMUtils.rongIMUtils.getCurrentUserId();
        if (TextUtils.isEmpty(userId)){
            userId = CommonUtils.getPrefString(this, "config", "UserId", null);
        }
        mEggToolbar.setOnClickListenerLeftImage(new DrawCashRecordClickListener(this));
        // The parent is passed only for layout parameters, with attachToRoot false, so the adapter
        // can insert these views itself as empty views.
        loadingView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup)mRecyclerViewRecord.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)mRecyclerViewRecord.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)mRecyclerViewRecord.getParent(), false);
        errorView.setOnClickListener(new RetryClickListener(this));
        ((TextView) errorView.findViewById(R.id.tv_empty)).setText("数据加载错误，请点击重试！");
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还未提现过~");
        // configRecyclerView applies the layoutManager field to the list before the adapter is
        // attached.
        ArmsUtils.configRecyclerView(mRecyclerViewRecord, layoutManager);
        mRecyclerViewRecord.setAdapter(adapter);
        // The loading placeholder is visible until the presenter reports data, an empty result or
        // an error.
        adapter.setEmptyView(loadingView);
    }

    @Override
    public void showDrawCashList(List<DrawCash> cashRecordList) {
        // replaceData swaps the whole data set, and when the new list is empty the adapter shows
        // whichever placeholder is set at that moment.
        adapter.replaceData(cashRecordList);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_draw_cash_record;
    }
}
