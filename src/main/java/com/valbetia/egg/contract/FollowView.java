/*
 * View contract that exposes its activity and takes one visibility flag.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface FollowView extends IView {
    Activity getActivity();

    void setFollowVisible(boolean b);
}
