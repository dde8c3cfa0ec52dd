/*
 * Debounced click for the publish screen's label control: ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps before doClick calls onClickLabel.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishLabelClickListener extends DebouncingOnClickListener {
    final ActivityPublish_ViewBinding binding;
    final ActivityPublish publish;

    PublishLabelClickListener(ActivityPublish_ViewBinding binding, ActivityPublish publish) {
        this.binding = binding;
        this.publish = publish;
    }
    @Override
    public void doClick(View view) {
        publish.onClickLabel();
    }
}
