/*
 * Activity that hosts the sub-conversation list. initData connects the toolbar's back image to
 * SubListBackListener, which finishes the activity, and adds an EggSubConversationListFragment
 * into the layout's container. No dependency injection is used.
 */
package com.valbetia.egg.conversationPart;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivtiySubConversationList extends BaseActivity {

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent component) {
        //不需要用dagger进行依赖注入
    }

    // 初始化页面
    @Override
    public void initData(Bundle savedInstanceState) {
        EggToolbar toolbar = findViewById(R.id.toolbar_sub_conversation_list);
        toolbar.setOnClickListenerLeftImage(new SubListBackListener(this));

        // A new fragment is created and added each time initData runs.
        EggSubConversationListFragment fragment = new EggSubConversationListFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.sub_conversation_list_activity_fragment, fragment);
        // A plain commit is used here, which throws if the activity's state has already been
        // saved; ActivityConversation uses commitAllowingStateLoss instead.
        transaction.commit();
    }

    // 返回布局
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.eggwork_activity_conversation_list;
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
