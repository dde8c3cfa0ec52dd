/*
 * MVP view contract whose implementer returns an Activity from getActivity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface BaseActivityView extends IView {
    Activity getActivity();
}
