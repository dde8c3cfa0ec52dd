/*
 * Creates ActivityDrawCashRecordPresenter objects for Dagger from five stored providers. Nothing
 * is resolved until get() calls newInstance, so each get() yields a new presenter. newInstance
 * passes the model and view to the constructor, then uses DrawCashRecordPresenterMembersInjector
 * to set the error handler, AppManager and Application in that order. create() builds the factory
 * with the same arguments as the constructor.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrawCashRecordPresenterFactory implements Factory<ActivityDrawCashRecordPresenter> {
  private final Provider<DrawCashModel> modelProvider;

  private final Provider<DrawCashView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public DrawCashRecordPresenterFactory(
      Provider<DrawCashModel> modelProvider,
      Provider<DrawCashView> viewProvider,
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
  public ActivityDrawCashRecordPresenter get() {
    // Each call goes through newInstance, which asks every provider for a value once per
    // presenter.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static DrawCashRecordPresenterFactory create(
      Provider<DrawCashModel> modelProvider,
      Provider<DrawCashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new DrawCashRecordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityDrawCashRecordPresenter newInstance(
      Provider<DrawCashModel> modelProvider,
      Provider<DrawCashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The presenter exists before any member is injected, so the three injector calls below must
    // come after this line.
    ActivityDrawCashRecordPresenter instance =
        new ActivityDrawCashRecordPresenter(modelProvider.get(), viewProvider.get());
    DrawCashRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrawCashRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DrawCashRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
