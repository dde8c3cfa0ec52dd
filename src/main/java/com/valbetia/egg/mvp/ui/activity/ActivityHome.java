package com.valbetia.egg.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valbetia.egg.R;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.base.BaseMyActivity;
import com.valbetia.egg.contract.UserView;
import com.valbetia.egg.di.component.ActivityHomeComponent;
import com.valbetia.egg.di.factory.HomeModule;
import com.valbetia.egg.mvp.model.entity.bean.UserInfo;
import com.valbetia.egg.mvp.presenter.ActivityHomePresenter;
import com.valbetia.egg.mvp.ui.fragment.ConversationFragment2;
import com.valbetia.egg.mvp.ui.fragment.FragmentContacts;
import com.valbetia.egg.mvp.ui.fragment.FragmentHollow;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;
import com.valbetia.egg.mvp.ui.fragment.FragmentTopic;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.simple.eventbus.Subscriber;

public class ActivityHome extends BaseMyActivity<ActivityHomePresenter> implements UserView, IUnReadMessageObserver, View.OnClickListener {
    @BindView(R.id.home_page_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.Home_EggToolbar)
    EggToolbar mEggToolbar;
    @BindView(R.id.News_ImageView)
    ImageView mNewsImageView;
    @BindView(R.id.Contacts_ImageView)
    ImageView mContactsImageView;
    @BindView(R.id.Find_ImageView)
    ImageView mFindImageView;
    @BindView(R.id.Hollow_ImageView)
    ImageView mHollowImageView;
    @BindView(R.id.Topic_ImageView)
    ImageView mTopicImageView;
    DrawerLayout.DrawerListener drawerListener;
    LoadingDialog loadingDialog;
    @BindView(R.id.UnReadMessage_TextView)
    TextView mUnReadMessageTextView;
    private ISupportFragment[] fragments;
    private ConversationFragment2 conversationFragment ;
    ISupportFragment currentFragment;
    FragmentContacts contactsFragment ;
    FragmentHollow hollowFragment;
    FragmentTopic topicFragment ;
    private  FragmentMine mineFragment ;

    private ConversationFragment2 createConversationFragment() {
        if (conversationFragment == null) {
            conversationFragment = new ConversationFragment2();
            Uri uri = Uri.parse("rong://" + this.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "true")//设置群组会话聚合显示
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//设置应用公众服务会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//设置公众服务会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//设置系统会话聚合显示
                    .build();
            conversationFragment.setUri(uri);
        }
        return conversationFragment;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    private void setupListeners() {
        StatusBarUtil.setColorForDrawerLayout(this, mDrawerLayout, getResources().getColor(R.color.primary), 0);
        mDrawerLayout.addDrawerListener(drawerListener);
        mEggToolbar.setOnClickListenerLeftImage(new HomeDrawerOpenListener(this));
        mEggToolbar.setOnClickListenerRightButton(1, new HomeClickListener(this));
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);

    }

    @Subscriber(tag = "Close_DrawerLayout")
    public void CloseDrawerLayout(boolean open) {
        if (open) {
            mDrawerLayout.openDrawer(Gravity.START);
        } else {
            mDrawerLayout.closeDrawers();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            conversationFragment = (ConversationFragment2) getSupportFragmentManager().getFragment(savedInstanceState, "News");
            contactsFragment = (FragmentContacts) getSupportFragmentManager().getFragment(savedInstanceState, "Contacts");
            mineFragment = (FragmentMine) getSupportFragmentManager().getFragment(savedInstanceState,"Mine");
            hollowFragment = (FragmentHollow) getSupportFragmentManager().getFragment(savedInstanceState,"Hollow");
            topicFragment = (FragmentTopic) getSupportFragmentManager().getFragment(savedInstanceState,"Topic");
        }else {
            conversationFragment = createConversationFragment();
            contactsFragment = FragmentContacts.newInstance(1);
            mineFragment = FragmentMine.newInstance(1);
            hollowFragment = FragmentHollow.newInstance(1);
            topicFragment = FragmentTopic.newInstance(1);
        }
            fragments = new ISupportFragment[]{hollowFragment, topicFragment, conversationFragment, contactsFragment};
            if (conversationFragment.isAdded()) {
                showHideFragment(conversationFragment);
            } else {
                loadMultipleRootFragment(R.id.fl_container, 0, fragments);
            }
            currentFragment = hollowFragment;

        mNewsImageView.setOnClickListener(this);
        mContactsImageView.setOnClickListener(this);
        mFindImageView.setOnClickListener(this);
        mHollowImageView.setOnClickListener(this);
        mTopicImageView.setOnClickListener(this);
        drawerListener = new DrawerStateListener(this);
        setupListeners();
        mPresenter.loadHomeData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityHomeComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new HomeModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void showToast(String message) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setText(message);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUser(boolean success, UserInfo userInfo) {
        if (success) {
            if (userInfo.getAvatar().contains("http")) {
                RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userInfo.getUserid(), CommonUtils.unescapeUnicode(userInfo.getNickname()), Uri.parse(userInfo.getAvatar())));
            } else {
                RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userInfo.getUserid(), CommonUtils.unescapeUnicode(userInfo.getNickname()), Uri.parse("http://files.example/egg222/" + userInfo.getAvatar())));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.news:
                switchFragment(2);
                currentFragment = conversationFragment;
                if (mEggToolbar.IsShowRightButton()) {
                    mEggToolbar.setRightButtonShow(false);
                }
                mEggToolbar.setTitle("消息");
                break;
            case R.id.contacts:
                switchFragment(3);
                currentFragment = contactsFragment;
                if (!mEggToolbar.IsShowRightButton()) {
                    mEggToolbar.setRightButtonShow(true);
                }
                mEggToolbar.setTitle("好友");
                mEggToolbar.setRightButton(getDrawable(R.drawable.add_friend));
                break;
            case R.id.find:
                Intent intent = new Intent(getContext(), ActivityPublish.class);
                intent.putExtra("type", "Post");
                launchActivity(intent);
                break;
            case R.id.hollow:
                switchFragment(0);
                currentFragment = hollowFragment;
                if (!mEggToolbar.IsShowRightButton()) {
                    mEggToolbar.setRightButtonShow(true);
                }
                mEggToolbar.setTitle("树洞");
                mEggToolbar.setRightButton(getDrawable(R.drawable.add));
                break;
            case R.id.topic:
                switchFragment(1);
                currentFragment = topicFragment;
                if (!mEggToolbar.IsShowRightButton()) {
                    mEggToolbar.setRightButtonShow(true);
                }
                mEggToolbar.setTitle("话题");
                mEggToolbar.setRightButton(getDrawable(R.drawable.add));
                break;
            default:
                break;

        }
    }

    private void switchFragment(int position) {
        showHideFragment(fragments[position], currentFragment);
        switch (position) {
            case 0:
                mHollowImageView.setImageResource(R.drawable.hollow_tab_itemp);
                mTopicImageView.setImageResource(R.drawable.topic_tab_item);
                mNewsImageView.setImageResource(R.drawable.news_tab_item);
                mContactsImageView.setImageResource(R.drawable.contacts_tab_item);
                break;
            case 1:
                mHollowImageView.setImageResource(R.drawable.hollow_tab_item);
                mTopicImageView.setImageResource(R.drawable.topic_tab_itemp);
                mNewsImageView.setImageResource(R.drawable.news_tab_item);
                mContactsImageView.setImageResource(R.drawable.contacts_tab_item);
                break;
            case 2:
                mHollowImageView.setImageResource(R.drawable.hollow_tab_item);
                mTopicImageView.setImageResource(R.drawable.topic_tab_item);
                mNewsImageView.setImageResource(R.drawable.news_tab_itemp);
                mContactsImageView.setImageResource(R.drawable.contacts_tab_item);
                break;
            case 3:
                mHollowImageView.setImageResource(R.drawable.hollow_tab_item);
                mTopicImageView.setImageResource(R.drawable.topic_tab_item);
                mNewsImageView.setImageResource(R.drawable.news_tab_item);
                mContactsImageView.setImageResource(R.drawable.contacts_tab_itemp);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCountChanged(int i) {
        if (i == 0) {
            if (mUnReadMessageTextView.getVisibility() != View.INVISIBLE) {
                mUnReadMessageTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mUnReadMessageTextView.getVisibility() != View.VISIBLE) {
                mUnReadMessageTextView.setVisibility(View.VISIBLE);
            }
            mUnReadMessageTextView.setText(String.format(getResources().getString(R.string.UnReadMessage), i));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("systemconversation", false)) {
            switchFragment(0);
        }
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        hideLoading();
        loadingDialog = null;
        mDrawerLayout.removeDrawerListener(drawerListener);
        drawerListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawers();
            }
            if (this.isTaskRoot()) {//如果该Activity是任务栈中的第一个activity
                this.moveTaskToBack(false);//将任务移到后台，等同于用户按下Home键的效果。
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if(conversationFragment != null) getSupportFragmentManager().putFragment(outState, "News", conversationFragment);
        if (contactsFragment != null) getSupportFragmentManager().putFragment(outState,"Contacts",contactsFragment);
        if (mineFragment != null) getSupportFragmentManager().putFragment(outState,"Mine",mineFragment);
    }

}
