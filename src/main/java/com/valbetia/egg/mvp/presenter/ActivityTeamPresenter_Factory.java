package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.contract.TeamView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityTeamPresenter from five providers. Model and view go to the constructor, and the
 * other three are set afterwards through the members injector.
 */
public final class ActivityTeamPresenter_Factory implements b_2<ActivityTeamPresenter> {
    private final a_2<TeamModel> modelProvider;

    private final a_2<TeamView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f_2> appManagerProvider;

    private final a_2<Application> applicationProvider;

    public ActivityTeamPresenter_Factory(
            a_2<TeamModel> modelProvider,
            a_2<TeamView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityTeamPresenter get() {
        // Each call queries every provider again and returns a new presenter; nothing is cached.
        return newInstance(
                modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static ActivityTeamPresenter_Factory create(
            a_2<TeamModel> modelProvider,
            a_2<TeamView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider) {
        return new ActivityTeamPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static ActivityTeamPresenter newInstance(
            a_2<TeamModel> modelProvider,
            a_2<TeamView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f_2> appManagerProvider,
            a_2<Application> applicationProvider) {
        // The presenter is constructed first and the injector writes errorHandler, appManager and
        // application afterwards, so those are unset during the constructor.
        ActivityTeamPresenter instance = new ActivityTeamPresenter(modelProvider.get(), viewProvider.get());
        ActivityTeamPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ActivityTeamPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
        ActivityTeamPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }
}
