/*
 * Dagger factory that builds a new FragmentLoginSignInPresenter on each get. It keeps one provider
 * per dependency; provideInstance passes the model and view to the constructor, then sets the
 * error handler, app manager and application through the members injector, so those presenter
 * fields are filled only after construction. create and the constructor only store the providers
 * and resolve nothing.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.contract.UserSimpleView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 登录 Presenter
 * </pre>
 */
public final class FragmentLoginSignInPresenterFactory implements Factory<FragmentLoginSignInPresenter> {
    private final Provider<UserDetailModel> modelProvider;
    private final Provider<UserSimpleView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public FragmentLoginSignInPresenterFactory(Provider<UserDetailModel> modelProvider, Provider<UserSimpleView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FragmentLoginSignInPresenterFactory create(Provider<UserDetailModel> modelProvider,
            Provider<UserSimpleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new FragmentLoginSignInPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }

    /**
     * Asks all five providers once, in the order model, view, error handler, app manager,
     * application, and returns a fresh presenter.
     */
    public static FragmentLoginSignInPresenter provideInstance(Provider<UserDetailModel> modelProvider,
            Provider<UserSimpleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        FragmentLoginSignInPresenter presenter =
                new FragmentLoginSignInPresenter(modelProvider.get(), viewProvider.get());
        // These setters run after the constructor returns, so nothing in the constructor can use
        // these three fields.
        FragmentLoginSignInPresenter_MembersInjector.setErrorHandler(presenter, errorHandlerProvider.get());
        FragmentLoginSignInPresenter_MembersInjector.setAppManager(presenter, appManagerProvider.get());
        FragmentLoginSignInPresenter_MembersInjector.setApplication(presenter, applicationProvider.get());
        return presenter;
    }

    @Override
    public FragmentLoginSignInPresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
                applicationProvider);
    }
}
