/*
 * Home toolbar click handler that acts on the current fragment, compared by reference: the hollow
 * fragment starts publishing, the topic fragment gets setData, and contacts opens the filter
 * screen. Any other fragment is ignored.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ActivityHome home;

    HomeClickListener(ActivityHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Boolean dismiss = true;
        if (home.currentFragment == home.hollowFragment) {
            home.hollowFragment.startPublish(dismiss);
        } else if (home.currentFragment == home.topicFragment) {
            home.topicFragment.setData(dismiss);
        } else if (home.currentFragment == home.contactsFragment) {
            home.launchActivity(new Intent(home, ActivityFilter.class));
        }
    }
}
