package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.UserDetailModel;
import com.valbetia.egg.contract.UserSimpleView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 登录 Presenter
 * </pre>
 */
public final class FragmentLoginSignInPresenterFactory implements b_2<FragmentLoginSignInPresenter> {
    private final a_2<UserDetailModel> modelProvider;
    private final a_2<UserSimpleView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<f_2> appManagerProvider;
    private final a_2<Application> applicationProvider;

    public FragmentLoginSignInPresenterFactory(a_2<UserDetailModel> modelProvider, a_2<UserSimpleView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FragmentLoginSignInPresenterFactory create(a_2<UserDetailModel> modelProvider,
            a_2<UserSimpleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
        return new FragmentLoginSignInPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }

    public static FragmentLoginSignInPresenter provideInstance(a_2<UserDetailModel> modelProvider,
            a_2<UserSimpleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
        FragmentLoginSignInPresenter presenter =
                new FragmentLoginSignInPresenter(modelProvider.get(), viewProvider.get());
        FragmentLoginSignInPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FragmentLoginSignInPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        FragmentLoginSignInPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    @Override
    public FragmentLoginSignInPresenter get() {
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
                applicationProvider);
    }
}
