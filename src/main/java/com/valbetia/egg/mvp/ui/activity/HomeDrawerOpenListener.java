/*
 * Click listener that opens ActivityHome's drawer from the start edge, which is the left in
 * left-to-right layouts and the right in right-to-left ones.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.view.Gravity;
import android.view.View;

class HomeDrawerOpenListener implements View.OnClickListener {

    final ActivityHome home;

    HomeDrawerOpenListener(ActivityHome home) {
        super();
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        home.mDrawerLayout.openDrawer(Gravity.START);
    }
}
