/*
 * Creates ActivityMineProfileSettingsPresenter objects for Dagger from five stored providers,
 * resolving them only when get() runs, so every get() gives a new presenter. newInstance
 * constructs the presenter from the model and view. It then passes the error handler, AppManager
 * and Application to ProfileSettingsPresenterMembersInjector. create() is a static wrapper around
 * the constructor with identical arguments.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileSettingsPresenterFactory implements Factory<ActivityMineProfileSettingsPresenter> {
  private final Provider<UserModel> modelProvider;

  private final Provider<UserInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProfileSettingsPresenterFactory(
      Provider<UserModel> modelProvider,
      Provider<UserInfoView> viewProvider,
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
  public ActivityMineProfileSettingsPresenter get() {
    // Each call resolves all five providers again through newInstance.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ProfileSettingsPresenterFactory create(
      Provider<UserModel> modelProvider,
      Provider<UserInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ProfileSettingsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityMineProfileSettingsPresenter newInstance(
      Provider<UserModel> modelProvider,
      Provider<UserInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the injector calls below need the finished instance; the
    // constructor receives only the model and view.
    ActivityMineProfileSettingsPresenter instance =
        new ActivityMineProfileSettingsPresenter(modelProvider.get(), viewProvider.get());
    ProfileSettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfileSettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ProfileSettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
