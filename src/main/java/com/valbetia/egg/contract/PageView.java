/*
 * View contract that exposes its activity and shows or hides loading.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface PageView extends IView {

    Activity getActivity();

    void setLoadingVisible(boolean b);
}
