/*
 * Shows the signed-in user's friends as a pull-to-refresh list, ordered by the pinyin initial of
 * each nickname, with a section header decoration and item click handling. The presenter is
 * injected in setupFragmentComponent and calls back into showFriends and showFriendsPage; every
 * successful result goes through sortAndShow, which reorders friendsList and hands it to the
 * adapter. The first load starts in onLazyInitView, and later reloads or searches come from
 * "Update_Friends_Relationship" bus events. The adapter's empty view is swapped between the plain,
 * failure and no-friends layouts depending on the latest result and on whether anything is already
 * shown.
 */
package com.valbetia.egg.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valbetia.egg.R;
import com.valbetia.egg.RongIM.RongIMUtils;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.PinyinInitialHelper;
import com.valbetia.egg.base.BaseMyFragment;
import com.valbetia.egg.contract.FriendsView;
import com.valbetia.egg.di.component.DaggerFragmentContactsComponent;
import com.valbetia.egg.di.factory.ContactsModule;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.presenter.FragmentContactsPresenter;
import com.valbetia.egg.mvp.ui.adapter.AdapterContacts;
import com.valbetia.egg.mvp.ui.adapter.GroupHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 通讯录页面，显示所有的好友列表,同时您也可以直接在这里搜索用户的昵称 UserName
 */
public class FragmentContacts extends BaseMyFragment<FragmentContactsPresenter> implements FriendsView {

    @BindView(R.id.smart)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private View failView, noFriendsView, emptyView;
    private RecyclerView.OnScrollListener scrollListener;
    AdapterContacts adapter;
    List<FriendsBean> friendsList;

    /**
     * Fixes the order of the groups: the 26 lowercase letters, then '#'. A friend whose initial
     * matches none of these 27 characters is left out of the list that sortByInitial returns.
     */
    final char[] indexLetters = new char[]{
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '#'
    };

    RecyclerView.LayoutManager layoutManager;

    /**
     * 按字母索引对好友排列
     *
     * @param friendsList 待排列的原始好友列表
     * @return 显示对应字母索引的好友列表
     */
    private List<FriendsBean> sortByInitial(List<FriendsBean> friendsList) {
        // The letters form the outer loop and the friends the inner one, so the result is grouped
        // by letter and keeps the input order within each letter, at a cost of 27 × n comparisons.
        // For example, if getInitial gives 'b', 'a' and 'a' for "Bob", "amy" and "Ann", the result
        // is amy, Ann, Bob. A null nickname throws at toLowerCase.
        List<FriendsBean> temp = new ArrayList<>();
        for (char ch : indexLetters) {
            for (FriendsBean friends1 : friendsList) {
                if (ch == PinyinInitialHelper.getInitial(friends1.getmNickName().toLowerCase()))
                    temp.add(friends1);
            }
        }
        return temp;
    }

    private void sortAndShow() {
        // friendsList is replaced by the sorted copy, so the size checks in showFriendsPage count
        // only the friends that survived sorting.
        friendsList = sortByInitial(friendsList);
        adapter.replaceData(friendsList);
    }

    /**
     * Uses the chat connection's user id, falling back to the stored UserId preference when it
     * is empty.
     */
    final void loadFriendsList() {
        String strId = RongIMUtils.rongIMUtils.getCurrentUserId();
        strId = TextUtils.isEmpty(strId) ? CommonUtils.getPrefString(getActivity(), "config", "UserId", null) : strId;
        // When both the chat user id and the preference are empty, loadMoreContacts receives null.
        mPresenter.loadMoreContacts(strId);
    }

    /**
     * The index is stored under "Index", but nothing in this class reads it back.
     */
    public static FragmentContacts newInstance(int index) {
        FragmentContacts fragmentContacts = new FragmentContacts();
        Bundle bundle = new Bundle();
        bundle.putInt("Index", index);
        fragmentContacts.setArguments(bundle);
        return fragmentContacts;
    }

    /**
     * 更新好友列表事件
     */
    @Subscriber(tag = "Update_Friends_Relationship")
    private void updateFriedsLists(int state) {
        // States 1 and 4 are ignored; any other int triggers a full reload.
        if (state != 1 && state != 4)
            loadFriendsList();
    }

    /**
     * 更新好友列表事件
     */
    @Subscriber(tag = "Update_Friends_Relationship")
    private void updateFriedsLists(String keyword) {
        // Both subscribers share one tag and differ only in parameter type, so a String posted
        // under this tag runs a search instead of a reload.
        mPresenter.searchContacts(keyword);
    }

    @Override
    public void onDestroy() {
        // These are cleared here rather than in onDestroyView, because onDestroyView still needs
        // the adapter, and fragment teardown calls onDestroyView before onDestroy.
        layoutManager = null;
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending avatar loads and removes the listener kept in scrollListener before the
        // base class tears the view down.
        adapter.cancelAvatarLoads(mRecyclerView);
        mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroyView();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentContactsComponent
                .builder()
                .appComponent(appComponent)
                .contactsModule(new ContactsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contacts_layout, container, false);
    }

    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All three alternate empty views are inflated against the RecyclerView's parent with
        // attachToRoot false, so they get matching layout params without being added to the
        // hierarchy.
        failView = getActivity().getLayoutInflater().inflate(R.layout.my_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        noFriendsView = getActivity().getLayoutInflater().inflate(R.layout.no_friends_view, (ViewGroup) mRecyclerView.getParent(), false);
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mRefreshLayout.setOnRefreshListener(new ContactsRefreshListener(this));
        // layoutManager is not assigned anywhere in this class except when it is nulled in
        // onDestroy, so it must already be set before initData runs.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        ContactsSectionCallback sectionCallback = new ContactsSectionCallback(this);
        mRecyclerView.addItemDecoration(new GroupHeaderDecoration(getHostContext(), sectionCallback));
        scrollListener = new ContactsScrollListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new ContactsItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
        // Starts with the plain empty view; showFriends and showFriendsPage later switch it to
        // failView or noFriendsView.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showFriends(boolean pullToRefresh, List<FriendsBean> friendsList) {
        // Results that are not from a pull-to-refresh are ignored here entirely.
        if (pullToRefresh) {
            // clear() runs before the null check, so this.friendsList must already be non-null. If
            // the fetch fails, the now-empty list is shown together with failView.
            this.friendsList.clear();
            if (friendsList != null) { //获取数据成功数据
                this.friendsList = friendsList;
                sortAndShow();
            } else {
                adapter.setEmptyView(failView);
                adapter.replaceData(this.friendsList);
            }
        }
    }

    @Override
    public void showFriendsPage(int whichPage, List<FriendsBean> friendsList) {
        // The refresh indicator is closed for every page code, including ones the switch does not
        // handle.
        if (mRefreshLayout.getState().isOpening) {
            mRefreshLayout.finishRefresh();
        }
        // 1 delivers data. 2 and 3 choose the no-friends or failure view, but only while nothing
        // is already shown.
        switch (whichPage) {
            case 1:
                this.friendsList = friendsList;
                sortAndShow();
                break;
            case 2:
                // For example, with five friends already on screen, code 2 leaves both the list
                // and its empty view untouched. Codes other than 1 to 3 only close the indicator.
                if (this.friendsList.size() == 0)
                    adapter.setEmptyView(noFriendsView);
                break;
            case 3:
                if (this.friendsList.size() == 0) {
                    adapter.setEmptyView(failView);
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getHostContext().getApplicationContext(), message);
    }

    @Override
    public void hideLoading() {
        FriendsView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        FriendsView.super.showLoading();
    }

    /**
     * 这里是加载好友列表
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first contacts load is triggered here rather than in initData.
        mPresenter.loadContacts();
    }
}
