package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.contract.UserView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityHomePresenter. Model and view go through the constructor; the error handler,
 * appManager value and Application are set afterwards by HomePresenterMembersInjector.
 */
public final class HomePresenterFactory implements b_2<ActivityHomePresenter> {
  private final a_2<CurrentUserModel> modelProvider;

  private final a_2<UserView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public HomePresenterFactory(
      a_2<CurrentUserModel> modelProvider,
      a_2<UserView> viewProvider,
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
  public ActivityHomePresenter get() {
    // Each get() creates a new presenter and calls get() on all five holders again.
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static HomePresenterFactory create(
      a_2<CurrentUserModel> modelProvider,
      a_2<UserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new HomePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityHomePresenter newInstance(
      a_2<CurrentUserModel> modelProvider,
      a_2<UserView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    // The injected fields are still unset while the constructor runs, so constructor code cannot
    // use them.
    ActivityHomePresenter instance =
        new ActivityHomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
