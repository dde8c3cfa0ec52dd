package com.valbetia.egg.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.valbetia.egg.mvp.model.entity.result.IntegralResult;

public interface IntegralView extends IView {
    void showIntegral(boolean success, IntegralResult result);

    void showIntegralHistory(boolean success, IntegralResult result);

    /**
     * Exposes a Context rather than an Activity, unlike the other views.
     */
    Context getViewContext();

    /**
     * What LoadSir covers with its loading, error and timeout pages: this view itself.
     */
    default Object getLoadTarget() {
        return this;
    }
}
