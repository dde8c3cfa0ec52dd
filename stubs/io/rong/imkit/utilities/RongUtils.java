// Stand-in for the IM kit's RongUtils: dp to px, and the app's view ids that the kit's views carry.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class RongUtils {
    private RongUtils() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Gives a view built in code the app's id resource of that name (e.g. "rc_left"), when the
     * app defines one, so that the app's code finds it with findViewById(R.id.rc_left).
     */
    public static void setAppViewId(View view, String name) {
        Context context = view.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        if (id != 0) {
            view.setId(id);
        }
    }
}
