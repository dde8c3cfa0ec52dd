/*
 * Presenter for the settings screen that only holds an injected error handler, app manager and
 * application alongside an empty model; it sends no requests and drops those references in
 * onDestroy.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.contract.EmptyModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivitySettingPresenter extends BasePresenter<EmptyModel, BaseActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public ActivitySettingPresenter(EmptyModel model, BaseActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
