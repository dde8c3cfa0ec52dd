/*
 * Click listener that closes the ActivityPost it holds through its close method.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class PostBackListener implements View.OnClickListener {

    final ActivityPost post;

    PostBackListener(ActivityPost post) {
        super();
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        post.close();
    }
}
