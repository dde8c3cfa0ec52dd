/*
 * Tap listener for the photo pager that finishes ActivityPhoto on any tap.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.valbetia.egg.mvp.ui.adapter.PhotoPagerAdapter;

class PhotoFinishListener implements PhotoPagerAdapter.OnTapListener {

    final ActivityPhoto photo;

    PhotoFinishListener(ActivityPhoto photo) {
        super();
        this.photo = photo;
    }

    @Override
    public void onTap() {
        photo.finish();
    }

}
