package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.contract.UserStatusView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentMinePresenterFactory implements b_2<FragmentMinePresenter> {

    private final a_2<IntegralModel2> modelProvider;
    private final a_2<UserStatusView> userModelProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<f_2> appManagerProvider;
    private final a_2<Application> applicationProvider;

    public FragmentMinePresenterFactory(
            a_2<IntegralModel2> modelProvider,
            a_2<UserStatusView> userModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider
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

    public static FragmentMinePresenterFactory create(
            a_2<IntegralModel2> modelProvider,
            a_2<UserStatusView> userModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider
    ) {
        return new FragmentMinePresenterFactory(
                modelProvider,
                userModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider);
    }

    public static FragmentMinePresenter newInstance(
            a_2<IntegralModel2> modelProvider,
            a_2<UserStatusView> userModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider) {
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
