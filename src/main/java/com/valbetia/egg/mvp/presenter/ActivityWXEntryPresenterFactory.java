package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.contract.UserAuthModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActivityWXEntryPresenter from five providers. Every get() creates a new instance.
 */
public final class ActivityWXEntryPresenterFactory implements b_2<ActivityWXEntryPresenter> {
  private final a_2<UserAuthModel> modelProvider;

  private final a_2<AuthView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public ActivityWXEntryPresenterFactory(a_2<UserAuthModel> modelProvider, a_2<AuthView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityWXEntryPresenter get() {
    return newInstance(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityWXEntryPresenterFactory create(a_2<UserAuthModel> modelProvider, a_2<AuthView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    return new ActivityWXEntryPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Model and view go through the constructor. Error handler, app manager and application are
   * injected into fields afterwards, so they are unset while the constructor runs.
   */
  public static ActivityWXEntryPresenter newInstance(a_2<UserAuthModel> modelProvider, a_2<AuthView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    // Each provider is read once per call, in this order: model, view, error handler, app manager,
    // application.
    ActivityWXEntryPresenter result = new ActivityWXEntryPresenter(modelProvider.get(), dataModelProvider.get());
    ActivityWXEntryPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ActivityWXEntryPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ActivityWXEntryPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }
}
