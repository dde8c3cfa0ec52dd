/*
 * View contract that lets a presenter hide progress, finish the view and reach its activity.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface HostActivityView extends IView {
    void hideProgress();

    void finishView();

    Activity getActivity();
}
