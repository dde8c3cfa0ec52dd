package com.valbetia.egg.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Message and result arrive separately, each tagged with isSelf.
 */
public interface MessageView extends IView {
    void showMessage(boolean isSelf, String message);

    void showResult(boolean isSelf,String result);

    void showLoading(boolean show);

    Activity getActivity();

    /**
     * A short notice to the user, shown like showMessage(String).
     */
    default void showToast(String message) {
        showMessage(message);
    }
}
