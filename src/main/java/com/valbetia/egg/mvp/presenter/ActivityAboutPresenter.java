/*
 * Presenter for the about screen that binds a CommonModel to an ActivityView through BasePresenter
 * and holds an error handler, app manager and application reference, which onDestroy clears after
 * the base cleanup.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.contract.CommonModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ActivityAboutPresenter extends BasePresenter<CommonModel, ActivityView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public ActivityAboutPresenter(CommonModel model, ActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
