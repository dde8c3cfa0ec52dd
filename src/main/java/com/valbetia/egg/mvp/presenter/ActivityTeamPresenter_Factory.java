/*
 * Builds ActivityTeamPresenter objects for Dagger. The factory holds five providers, and each
 * get() call makes a fresh presenter: the model and view go to the constructor, then the error
 * handler, app manager and application are written into fields. The static newInstance does the
 * actual construction, so code that already holds providers can build a presenter without a
 * factory object. create only wraps the providers in a new factory. No presenter is cached, so
 * every call resolves all five providers again.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.contract.TeamView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityTeamPresenter_Factory implements Factory<ActivityTeamPresenter> {
    /**
     * The providers are only stored here and none is called until get() runs, so each dependency
     * is resolved once per presenter built.
     */
    private final Provider<TeamModel> modelProvider;

    private final Provider<TeamView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public ActivityTeamPresenter_Factory(
            Provider<TeamModel> modelProvider,
            Provider<TeamView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ActivityTeamPresenter get() {
        // Delegates to newInstance so both entry points share one construction sequence.
        return newInstance(
                modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static ActivityTeamPresenter_Factory create(
            Provider<TeamModel> modelProvider,
            Provider<TeamView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new ActivityTeamPresenter_Factory(
                modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    public static ActivityTeamPresenter newInstance(
            Provider<TeamModel> modelProvider,
            Provider<TeamView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        // Constructor injection has to come first because the setter calls below need an existing
        // instance to write into; the three fields stay null until those calls finish.
        ActivityTeamPresenter instance = new ActivityTeamPresenter(modelProvider.get(), viewProvider.get());
        ActivityTeamPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ActivityTeamPresenter_MembersInjector.setAppManager(instance, appManagerProvider.get());
        ActivityTeamPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }
}
