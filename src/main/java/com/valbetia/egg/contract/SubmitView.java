/*
 * View contract that toggles a submitting state and returns its Activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SubmitView extends IView {
    void showSubmitting(boolean submitting);

    Activity getActivity();
}
