package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds five providers and builds a new presenter on every get(). No provider is asked for a value
 * before that.
 */
public final class ProfileSettingsPresenterFactory implements b_2<ActivityMineProfileSettingsPresenter> {
  private final a_2<UserModel> modelProvider;

  private final a_2<UserInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public ProfileSettingsPresenterFactory(
      a_2<UserModel> modelProvider,
      a_2<UserInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a separate presenter, with fresh values taken from every provider.
   */
  @Override
  public ActivityMineProfileSettingsPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Only wraps the given providers. None of them is read here.
   */
  public static ProfileSettingsPresenterFactory create(
      a_2<UserModel> modelProvider,
      a_2<UserInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ProfileSettingsPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityMineProfileSettingsPresenter newInstance(
      a_2<UserModel> modelProvider,
      a_2<UserInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    // Model and view go through the constructor. The error handler, app manager and application
    // are assigned only after it returns, so they are unset while it runs.
    ActivityMineProfileSettingsPresenter instance =
        new ActivityMineProfileSettingsPresenter(modelProvider.get(), viewProvider.get());
    ProfileSettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfileSettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ProfileSettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
