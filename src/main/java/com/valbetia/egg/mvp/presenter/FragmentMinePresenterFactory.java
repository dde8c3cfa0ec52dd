/*
 * Dagger factory that builds FragmentMinePresenter from five providers. get() delegates to
 * newInstance. newInstance resolves each provider, passes the model and view to the constructor,
 * and then sets the error handler, app manager and application through
 * FragmentMinePresenterMembersInjector. Providers are resolved again on every call, so each get()
 * returns a new presenter. The injected fields are set only after the constructor has run, so the
 * constructor cannot rely on them.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.contract.UserStatusView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentMinePresenterFactory implements Factory<FragmentMinePresenter> {

    /**
     * The providers are kept unresolved so each get() asks them for current values.
     * userModelProvider supplies the UserStatusView that becomes the constructor's second
     * argument.
     */
    private final Provider<IntegralModel2> modelProvider;
    private final Provider<UserStatusView> userModelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public FragmentMinePresenterFactory(
            Provider<IntegralModel2> modelProvider,
            Provider<UserStatusView> userModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider
    ) {
        this.modelProvider = modelProvider;
        this.userModelProvider = userModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FragmentMinePresenter get() {
        return newInstance(
                modelProvider,
                userModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static FragmentMinePresenterFactory create(
            Provider<IntegralModel2> modelProvider,
            Provider<UserStatusView> userModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider
    ) {
        return new FragmentMinePresenterFactory(
                modelProvider,
                userModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider);
    }

    /**
     * Callable without a factory instance. If a provider returns null, that null goes straight
     * into the constructor or the field.
     */
    public static FragmentMinePresenter newInstance(
            Provider<IntegralModel2> modelProvider,
            Provider<UserStatusView> userModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        // Construction must come first, because the injector methods write into an existing
        // instance.
        FragmentMinePresenter fragmentMinePresenter =
                new FragmentMinePresenter(modelProvider.get(), userModelProvider.get());
        FragmentMinePresenterMembersInjector
                .injectErrorHandler(fragmentMinePresenter, errorHandlerProvider.get());
        FragmentMinePresenterMembersInjector
                .injectAppManager(fragmentMinePresenter, appManagerProvider.get());
        FragmentMinePresenterMembersInjector
                .injectApplication(fragmentMinePresenter, applicationProvider.get());
        return fragmentMinePresenter;
    }
}
