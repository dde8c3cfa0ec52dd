package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.contract.FriendRequestView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActivityNewFriendListPresenter from five providers. Every get() creates a new
 * instance.
 */
public final class ActivityNewFriendListPresenterFactory implements b_2<ActivityNewFriendListPresenter> {

    private final a_2<FriendRequestModel> modelProvider;

    private final a_2<FriendRequestView> dataModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f_2> appManagerProvider;

    private final a_2<Application> applicationProvider;

    public ActivityNewFriendListPresenterFactory(a_2<FriendRequestModel> modelProvider, a_2<FriendRequestView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.dataModelProvider = dataModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityNewFriendListPresenter get() {
        return newInstance(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static ActivityNewFriendListPresenterFactory create(a_2<FriendRequestModel> modelProvider, a_2<FriendRequestView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
        return new ActivityNewFriendListPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Model and view are constructor arguments. Error handler, app manager and application are set
     * as fields after construction, so the constructor cannot rely on them.
     */
    public static ActivityNewFriendListPresenter newInstance(a_2<FriendRequestModel> modelProvider, a_2<FriendRequestView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
        ActivityNewFriendListPresenter result = new ActivityNewFriendListPresenter(modelProvider.get(), dataModelProvider.get());
        ActivityNewFriendListPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
        // The injector stores this app-manager value in the presenter's imageLoader field.
        ActivityNewFriendListPresenterInjector.injectAppManager(result, appManagerProvider.get());
        ActivityNewFriendListPresenterInjector.injectApplication(result, applicationProvider.get());
        return result;
    }
}
