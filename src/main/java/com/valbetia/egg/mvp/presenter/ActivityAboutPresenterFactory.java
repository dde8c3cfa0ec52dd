/*
 * Builds ActivityAboutPresenter instances for Dagger. The factory holds five providers, and each
 * get() passes them to newInstance. newInstance constructs the presenter from the model and view,
 * then sets the error handler, app manager and application through AboutPresenterInjector. Those
 * three members are assigned only after the constructor returns, so the constructor body cannot
 * rely on them.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.contract.CommonModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityAboutPresenterFactory implements Factory<ActivityAboutPresenter> {
  /**
   * The two constructor providers, in the order the presenter constructor takes them: CommonModel
   * first, ActivityView second.
   */
  private final Provider<CommonModel> firstModelProvider;
  private final Provider<ActivityView> secondModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public ActivityAboutPresenterFactory(Provider<CommonModel> firstModelProvider, Provider<ActivityView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the providers. No provider is queried until get() runs, so building the factory
   * resolves nothing.
   */
  public static ActivityAboutPresenterFactory create(Provider<CommonModel> firstModelProvider, Provider<ActivityView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ActivityAboutPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityAboutPresenter newInstance(Provider<CommonModel> firstModelProvider, Provider<ActivityView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    // Every provider's get() is called here, once per presenter, so an unscoped binding yields a
    // fresh dependency for each presenter built.
    ActivityAboutPresenter result = new ActivityAboutPresenter(firstModelProvider.get(), secondModelProvider.get());
    // Member values are assigned after construction in a fixed order: error handler, app manager,
    // application.
    AboutPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    AboutPresenterInjector.injectAppManager(result, appManagerProvider.get());
    AboutPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ActivityAboutPresenter get() {
    // No instance is cached, so each call returns a new presenter.
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
