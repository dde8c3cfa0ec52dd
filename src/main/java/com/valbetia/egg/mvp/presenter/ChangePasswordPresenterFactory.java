package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.contract.ProgressView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenterFactory implements b_2<ActivityChangePasswordPresenter> {
    private final a_2<PasswordModel> modelProvider;

    private final a_2<ProgressView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f_2> appManagerProvider;

    private final a_2<Application> applicationProvider;

    public ChangePasswordPresenterFactory(a_2<PasswordModel> modelProvider,
                                          a_2<ProgressView> viewProvider,
                                          a_2<RxErrorHandler> errorHandlerProvider,
                                          a_2<f_2> appManagerProvider,
                                          a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ChangePasswordPresenterFactory create(a_2<PasswordModel> modelProvider,
                                                        a_2<ProgressView> viewProvider,
                                                        a_2<RxErrorHandler> errorHandlerProvider,
                                                        a_2<f_2> appManagerProvider,
                                                        a_2<Application> applicationProvider) {
        return new ChangePasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }

    public static ActivityChangePasswordPresenter newInstance(a_2<PasswordModel> modelProvider,
                                                              a_2<ProgressView> viewProvider,
                                                              a_2<RxErrorHandler> errorHandlerProvider,
                                                              a_2<f_2> appManagerProvider,
                                                              a_2<Application> applicationProvider) {
        ActivityChangePasswordPresenter presenter = new ActivityChangePasswordPresenter(modelProvider.get(), viewProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        ActivityChangePasswordPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    @Override
    public ActivityChangePasswordPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
