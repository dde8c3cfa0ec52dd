/*
 * Click listener that calls ActivityMyPost's closePage on every click of the view it is attached
 * to.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class MyPostClickListener implements View.OnClickListener {
    final ActivityMyPost post;

    MyPostClickListener(ActivityMyPost post) {
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        post.closePage();
    }
}
