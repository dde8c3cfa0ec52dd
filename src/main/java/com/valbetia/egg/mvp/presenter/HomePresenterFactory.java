/*
 * Dagger Factory for ActivityHomePresenter built from five providers. get() delegates to the
 * static newInstance, which passes the CurrentUserModel and UserView to the constructor and then
 * sets the error handler, AppManager and Application through
 * ActivityHomePresenter_MembersInjector. Every get() constructs a new presenter and calls get()
 * once on each provider.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.contract.UserView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<ActivityHomePresenter> {
  private final Provider<CurrentUserModel> modelProvider;

  private final Provider<UserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public HomePresenterFactory(
      Provider<CurrentUserModel> modelProvider,
      Provider<UserView> viewProvider,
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
   * Reuses newInstance so that Dagger's path and direct static calls build the presenter the same
   * way.
   */
  @Override
  public ActivityHomePresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Only wraps the providers in a new factory. No provider is called until get().
   */
  public static HomePresenterFactory create(
      Provider<CurrentUserModel> modelProvider,
      Provider<UserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new HomePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityHomePresenter newInstance(
      Provider<CurrentUserModel> modelProvider,
      Provider<UserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Constructor arguments are resolved first. The field injections that follow need this
    // instance to exist.
    ActivityHomePresenter instance =
        new ActivityHomePresenter(modelProvider.get(), viewProvider.get());
    // These setters each assign a single field on the finished presenter, after construction.
    ActivityHomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ActivityHomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ActivityHomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
