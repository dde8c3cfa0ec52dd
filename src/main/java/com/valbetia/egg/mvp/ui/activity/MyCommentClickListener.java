/*
 * Click listener that ends ActivityMyComment by calling its closePage method whenever the attached
 * view is clicked.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class MyCommentClickListener implements View.OnClickListener {
    final ActivityMyComment comment;

    MyCommentClickListener(ActivityMyComment comment) {
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        comment.closePage();
    }
}
