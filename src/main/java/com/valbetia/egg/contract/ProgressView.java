/*
 * View contract that shows a loading state and then a result made of a success flag and a message.
 */
package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ProgressView extends IView {
    Activity getActivity();

    void showResult(boolean success, String msg);

    void showLoading(boolean loading);
}
