/*
 * Shows the terms-of-use text in a self-scrolling TextView, under a toolbar whose left image is
 * handled by TermsOfUseClickListener. The activity needs no injected components.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.valbetia.egg.R;
import com.valbetia.egg.mvp.ui.weight.EggToolbar;

public class ActivityTermsOfUse extends BaseActivity {
    /**
     * No component is built and nothing is injected, so this activity has no presenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        //不需要
    }

    //返回布局
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_terms_of_use;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up directly with findViewById; this class declares no @BindView fields.
        EggToolbar eggToolbar = (EggToolbar) findViewById(R.id.terms_of_use_toolbar);

        TextView policy = (TextView) findViewById(R.id.policy);
        // ScrollingMovementMethod lets the TextView scroll text that is taller than its own
        // bounds.
        policy.setMovementMethod(new ScrollingMovementMethod());

        eggToolbar.setOnClickListenerLeftImage(new TermsOfUseClickListener(this));
    }

}
