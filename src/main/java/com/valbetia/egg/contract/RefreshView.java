/*
 * View contract that exposes its activity and switches a refreshing indicator on or off.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
    Activity getActivity();

    void setRefreshing(boolean refreshing);
}
