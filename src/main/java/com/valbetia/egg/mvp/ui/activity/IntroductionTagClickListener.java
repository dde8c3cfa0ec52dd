/*
 * Jumps the introduction pager to the page number held in the clicked view's tag, updating the dot
 * indicator first.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.View;

class IntroductionTagClickListener implements View.OnClickListener {

    final ActivityIntroduction introduction;

    IntroductionTagClickListener(ActivityIntroduction introduction) {
        this.introduction = introduction;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer; a null tag fails on unboxing.
        int position = (Integer) view.getTag();
        introduction.setDotSelected(position);
        introduction.setCurrentPage(position);
    }
}
