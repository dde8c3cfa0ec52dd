package com.valbetia.egg.mvp.ui.activity;

import android.support.v4.widget.DrawerLayout;

/**
 * Home's drawer listener, added in initData and removed in onDestroy. The drawer holds the mine
 * screen, which keeps itself up to date through its own event subscriptions, so the drawer's
 * slide and state changes need no action here.
 */
class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    final ActivityHome home;

    DrawerStateListener(ActivityHome home) {
        this.home = home;
    }
}
