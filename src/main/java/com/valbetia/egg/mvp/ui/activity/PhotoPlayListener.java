/*
 * When ActivityPhoto's image is ready, it starts auto play once. The scrollable flag is cleared
 * right afterwards, so later ready events do nothing.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.adapter.PhotoPagerAdapter;

class PhotoPlayListener implements PhotoPagerAdapter.OnImageReadyListener {

    final ActivityPhoto photo;

    PhotoPlayListener(ActivityPhoto photo) {
        super();
        this.photo = photo;
    }

    @Override
    public void onImageReady() {
        if (photo.scrollable) {
            photo.startAutoPlay();
            photo.scrollable = false;
        }
    }

}
