/*
 * Debounced click for the first photo slot on the publish screen: repeat taps are dropped before
 * doClick calls onClickPhotoOne.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishPhotoOneClickListener extends DebouncingOnClickListener {
    final ActivityPublish_ViewBinding binding;
    final ActivityPublish publish;

    PublishPhotoOneClickListener(ActivityPublish_ViewBinding binding, ActivityPublish publish) {
        this.binding = binding;
        this.publish = publish;
    }
    @Override
    public void doClick(View view) {
        publish.onClickPhotoOne();
    }
}
