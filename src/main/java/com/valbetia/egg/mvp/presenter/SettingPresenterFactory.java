/*
 * Dagger factory for ActivitySettingPresenter. It holds providers for the model, view, error
 * handler, app manager and application; get builds a presenter from the model and view, then sets
 * the other three fields through SettingPresenterMembersInjector.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.contract.EmptyModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<ActivitySettingPresenter> {
  private final Provider<EmptyModel> modelProvider;

  private final Provider<BaseActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored as given, without null checks; a null one fails only when get reaches it.
   */
  public SettingPresenterFactory(
      Provider<EmptyModel> modelProvider,
      Provider<BaseActivityView> viewProvider,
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
  public ActivitySettingPresenter get() {
    // No instance is cached: every call asks all five providers again and returns a separate
    // presenter.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Static entry point that only stores the providers; nothing is built until get is called.
   */
  public static SettingPresenterFactory create(
      Provider<EmptyModel> modelProvider,
      Provider<BaseActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new SettingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  /**
   * Fields are set after construction in handler, app manager, application order, so the
   * constructor sees them as null; the model and view are fetched first, model before view.
   */
  public static ActivitySettingPresenter newInstance(
      Provider<EmptyModel> modelProvider,
      Provider<BaseActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    ActivitySettingPresenter instance =
        new ActivitySettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
