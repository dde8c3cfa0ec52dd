/*
 * Shows the members of a user's team in a pull-to-refresh list. initData reads the user id, level
 * and boss id from the launching Intent and asks the presenter to load the team. It then wires the
 * toolbar, refresh, item and scroll listeners and sets the adapter's empty view. The presenter
 * answers through showTeamMembers with a status code and a map of member lists under "Boss" and
 * "Member". Those lists are flattened into teamMembers, in an order that depends on level, and
 * handed to the adapter.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.contract.TeamView;
import com.valbetia.egg.di.component.TeamComponent;
import com.valbetia.egg.di.factory.TeamModule;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityTeamPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterTeamMemberInfo;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

import java.util.List;
import java.util.Map;

public class ActivityTeam extends BaseActivity<ActivityTeamPresenter> implements TeamView {

    /**
     * Views the adapter shows when the list has no items: noDataView for status 2 and errorView
     * for status 3.
     */
    private View errorView, noDataView;
    /**
     * The first empty view, shown from initData until the presenter reports a status.
     */
    View emptyView;

    /**
     * Kept in a field so onDestroy can remove the same listener instance that initData added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * showTeamMembers appends to this list and then passes the whole list to adapter.replaceData.
     */
    List<GetTeamInfoResult.TeamMemberInfo> teamMembers;
    AdapterTeamMemberInfo adapter;
    RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.teamMemberList)
    RecyclerView mRecyclerView;
    @BindView(R.id.easyRefresh)
    com.scwang.smartrefresh.layout.api.RefreshLayout mEasyRefresh;
    @BindView(R.id.teamToolbar)
    EggToolbar mEggToolbar;

    String userId;
    /**
     * Read from the "Level" extra, defaulting to 0 when absent. Only levels 1, 2 and 3 add rows in
     * showTeamMembers.
     */
    int level;
    String bossUserId;

    @Override
    public int getLevel(){
        // Returns the level read from the Intent in initData, or 0 before initData has run.
        return level;
    }

    /**
     * teamMembers, adapter and layoutManager are not created in this class. initData(Bundle) and
     * showTeamMembers use them as already set.
     */
    @Override
    protected void onDestroy() {
        teamMembers.clear();
        teamMembers = null;
        adapter = null;
        layoutManager = null;
        // Removes the listener instance that initData registered, while mRecyclerView is still set
        // and before super.onDestroy() runs.
        mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroy();
    }

    public void closePage(){
        this.finish();
    }

    //注入依赖
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection graph with this activity as the TeamView given to TeamModule, then
        // injects its fields.
        TeamComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new TeamModule(this)).build().inject(this);
    }

    //返回布局
    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_team;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //从上个页面传入参数
        Intent intent = this.getIntent();
        // A missing string extra gives null. A missing "Level" extra gives 0.
        userId = intent.getStringExtra("UserId");
        level = intent.getIntExtra("Level", 0);
        bossUserId = intent.getStringExtra("BossUserId");

        // The load is requested before the RecyclerView, adapter and listeners below are set up.
        mPresenter.loadTeam(userId, level, bossUserId);

        mEggToolbar.setOnClickListenerLeftImage(new TeamClickListener(this));

        //各个展示状态
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        noDataView = getLayoutInflater().inflate(R.layout.view_no_data, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);

        mEasyRefresh.setOnRefreshListener(new TeamRefreshListener(this));

        TeamMemberItemClickListener teamPostItemClickListener = new TeamMemberItemClickListener(this);
        TeamMemberChildClickListener teamMemberChildClickListener = new TeamMemberChildClickListener(this);

        // The same instance is stored so that onDestroy can remove it.
        scrollListener = new TeamScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);

        // layoutManager must already be set when this runs, because this class never assigns it.
        mRecyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(teamPostItemClickListener);
        adapter.setOnItemChildClickListener(teamMemberChildClickListener);
        mRecyclerView.setAdapter(adapter);

        // This view stays visible until data or a status 2 or 3 result replaces it.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showTeamMembers(int status, Map<String, List<GetTeamInfoResult.TeamMemberInfo>> map) {
        // The refresh spinner is stopped for every status, including errors and unknown codes.
        if (mEasyRefresh.isRefreshing()) {
            mEasyRefresh.finishRefresh();
        }
        switch (status) {
            // Status 1 carries data, 2 shows noDataView, 3 shows errorView. Other values only end
            // the refresh.
            case 1:
                GetTeamInfoResult t = new GetTeamInfoResult();
                // The divider is a placeholder entry marked with setmLocal(1) and added as a
                // separator row.
                GetTeamInfoResult.TeamMemberInfo divider = new GetTeamInfoResult.TeamMemberInfo();

                // Level 3 adds only the Boss list. Level 2 adds Boss entries, then a divider and
                // the Member entries when Member is non-empty. Level 1 adds a divider and then the
                // Member entries. For example, at level 2 with one boss and two members, the list
                // becomes boss, divider, member, member, which is four rows. Any other level adds
                // nothing, but replaceData still runs.
                switch (level){
                    case 3:
                        List<GetTeamInfoResult.TeamMemberInfo> boss3 = map.get("Boss");
                        // At level 3 the map must hold a non-null "Boss" list, because addAll
                        // throws on null.
                        teamMembers.addAll(boss3);
                        break;
                    case 2:
                        List<GetTeamInfoResult.TeamMemberInfo> boss2 = map.get("Boss");
                        List<GetTeamInfoResult.TeamMemberInfo> member2 = map.get("Member");

                        divider.setmLocal(1);

                        if (boss2 != null && boss2.size() > 0){
                            teamMembers.addAll(boss2);
                        }
                        // The divider is added only when there are members below it, so a level 2
                        // team with no members shows no separator.
                        if (member2 != null && member2.size() > 0){
                            teamMembers.add(divider);
                            teamMembers.addAll(member2);
                        }
                        break;
                    case 1:
                        List<GetTeamInfoResult.TeamMemberInfo> vmember = map.get("Member");

                        divider.setmLocal(1);
                        teamMembers.add(divider);
                        // At level 1 the map must hold a non-null "Member" list. The divider is
                        // always the first row here, with no boss rows above it.
                        teamMembers.addAll(vmember);
                        break;
                }

                // Hands the adapter the whole accumulated list.
                adapter.replaceData(teamMembers);
                break;

            case 2:
                // Only the empty view changes here. Rows the adapter already holds are left as
                // they are.
                adapter.setEmptyView(noDataView);
                break;

            case 3:
                adapter.setEmptyView(errorView);
                break;

            default:
                break;
        }
    }

    //显示信息
    @Override
    public void showMessage(String s) {
        com.jess.arms.utils.Preconditions.checkNotNull(s);
        com.jess.arms.utils.ArmsUtils.makeText(getApplicationContext(), s);
    }

    //跳转页面
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        TeamView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        TeamView.super.showLoading();
    }
}
