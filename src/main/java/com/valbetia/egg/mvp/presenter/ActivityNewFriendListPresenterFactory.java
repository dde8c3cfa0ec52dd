/*
 * Builds ActivityNewFriendListPresenter objects from five providers. The model and the view go
 * into the constructor, and then the error handler, AppManager and Application are set on fields
 * through ActivityNewFriendListPresenterInjector. The factory only stores the providers, and
 * nothing is fetched until get() is called. Each get() yields a new presenter, since newInstance
 * constructs one every time.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.contract.FriendRequestView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityNewFriendListPresenterFactory implements Factory<ActivityNewFriendListPresenter> {

    private final Provider<FriendRequestModel> modelProvider;

    /**
     * Supplies the FriendRequestView that becomes the presenter's second constructor argument.
     */
    private final Provider<FriendRequestView> dataModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public ActivityNewFriendListPresenterFactory(Provider<FriendRequestModel> modelProvider, Provider<FriendRequestView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.dataModelProvider = dataModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Hands the stored providers to newInstance, so a factory made with create behaves the same as
     * one made with the constructor.
     */
    @Override
    public ActivityNewFriendListPresenter get() {
        return newInstance(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static ActivityNewFriendListPresenterFactory create(Provider<FriendRequestModel> modelProvider, Provider<FriendRequestView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new ActivityNewFriendListPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Calls get() on each provider once per presenter, in the order model, view, error handler,
     * AppManager, Application. The three fields are set only after the constructor returns, so the
     * constructor cannot rely on this method having set them.
     */
    public static ActivityNewFriendListPresenter newInstance(Provider<FriendRequestModel> modelProvider, Provider<FriendRequestView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        ActivityNewFriendListPresenter result = new ActivityNewFriendListPresenter(modelProvider.get(), dataModelProvider.get());
        ActivityNewFriendListPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
        ActivityNewFriendListPresenterInjector.injectAppManager(result, appManagerProvider.get());
        ActivityNewFriendListPresenterInjector.injectApplication(result, applicationProvider.get());
        return result;
    }
}
