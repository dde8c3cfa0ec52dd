/*
 * Creates a new ActivityWXEntryPresenter on every get(). The UserAuthModel and AuthView from their
 * providers go into the constructor, and then the error handler, AppManager and Application are
 * assigned to its fields via ActivityWXEntryPresenterInjector. The providers are only stored at
 * construction and are read when a presenter is built.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.contract.UserAuthModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityWXEntryPresenterFactory implements Factory<ActivityWXEntryPresenter> {
  private final Provider<UserAuthModel> modelProvider;

  /**
   * Provides the AuthView that is passed as the presenter's second constructor argument.
   */
  private final Provider<AuthView> dataModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ActivityWXEntryPresenterFactory(Provider<UserAuthModel> modelProvider, Provider<AuthView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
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

  /**
   * Static entry point equal to calling the constructor; it keeps the providers without reading
   * them.
   */
  public static ActivityWXEntryPresenterFactory create(Provider<UserAuthModel> modelProvider, Provider<AuthView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ActivityWXEntryPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Each provider is read exactly once per call, constructor arguments first and injected fields
   * after. While the constructor runs, its fields have not yet been set by this method.
   */
  public static ActivityWXEntryPresenter newInstance(Provider<UserAuthModel> modelProvider, Provider<AuthView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    ActivityWXEntryPresenter result = new ActivityWXEntryPresenter(modelProvider.get(), dataModelProvider.get());
    ActivityWXEntryPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ActivityWXEntryPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ActivityWXEntryPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }
}
