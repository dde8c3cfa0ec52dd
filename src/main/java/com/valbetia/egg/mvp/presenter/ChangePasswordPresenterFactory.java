/*
 * Dagger factory that builds an ActivityChangePasswordPresenter from five providers. The model and
 * view providers feed the constructor. The error handler, app manager and application providers
 * are then assigned to the presenter's fields through the members injector, so construction always
 * comes before field injection. get delegates to newInstance, so each call builds a new presenter
 * and asks every provider for a value again.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.contract.ProgressView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenterFactory implements Factory<ActivityChangePasswordPresenter> {
    /**
     * The providers are stored unresolved; nothing is fetched from them until get or newInstance
     * runs.
     */
    private final Provider<PasswordModel> modelProvider;

    private final Provider<ProgressView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public ChangePasswordPresenterFactory(Provider<PasswordModel> modelProvider,
                                          Provider<ProgressView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<AppManager> appManagerProvider,
                                          Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * This static creator is equivalent to the constructor and takes the providers in the same
     * order; it builds no presenter itself.
     */
    public static ChangePasswordPresenterFactory create(Provider<PasswordModel> modelProvider,
                                                        Provider<ProgressView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<AppManager> appManagerProvider,
                                                        Provider<Application> applicationProvider) {
        return new ChangePasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }

    /**
     * Reads each provider once for this presenter; the injected fields are still null while the
     * constructor runs, so the constructor cannot rely on them.
     */
    public static ActivityChangePasswordPresenter newInstance(Provider<PasswordModel> modelProvider,
                                                              Provider<ProgressView> viewProvider,
                                                              Provider<RxErrorHandler> errorHandlerProvider,
                                                              Provider<AppManager> appManagerProvider,
                                                              Provider<Application> applicationProvider) {
        ActivityChangePasswordPresenter presenter = new ActivityChangePasswordPresenter(modelProvider.get(), viewProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    /**
     * Results are not cached, so two calls give two presenters, each holding whatever the
     * providers return at that moment.
     */
    @Override
    public ActivityChangePasswordPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
