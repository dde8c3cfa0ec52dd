/*
 * Binds and releases the welcome image view of an ActivityWelcome. The constructor finds
 * R.id.welcome_image in the source view and stores it on the target; unbind clears the field and
 * drops the target.
 */
package com.valbetia.egg.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetia.egg.R;

public class ActivityWelcome_ViewBinding implements Unbinder {
    private ActivityWelcome target;

    @UiThread
    public ActivityWelcome_ViewBinding(ActivityWelcome target, View source) {
        this.target = target;
        // Throws if the id is absent or is not an ImageView, and names the field in the message.
        target.mWelcomeImage = Utils.findRequiredViewAsType(source, R.id.welcome_image, "field 'mWelcomeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityWelcome target = this.target;
        // A second unbind finds target null and throws, so unbinding works only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWelcomeImage = null;
    }
}
