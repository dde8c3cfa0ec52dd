/*
 * Fades the shared toolbar in as the AppBarLayout collapses: offset 0 gives alpha 0 and a full
 * collapse gives alpha 1.
 */
package com.valbetia.egg.mvp.ui.behavior;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final AppBarLayoutDataCardBehavior behavior;

    AppBarOffsetListener(AppBarLayoutDataCardBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: offset -150 with a total scroll range of 300 gives alpha 0.5. The toolbar must
        // already have been found by onLayoutChild.
        behavior.toolbar.setAlpha(Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange()));
    }
}
