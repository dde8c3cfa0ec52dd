/*
 * Builds ActivityAlbumPresneter objects for Dagger. The factory holds five providers, and each
 * get() call runs newInstance. newInstance takes a model and a view from their providers for the
 * constructor, then sets the error handler, app manager and application fields through
 * ActivityAlbumPresneter_MembersInjector. Nothing is cached, so every get() yields a new presenter
 * and asks each provider once.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.contract.UserInfoView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityAlbumPresneter_Factory implements Factory<ActivityAlbumPresneter> {
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<UserInfoView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory never creates a
   * model, view or presenter.
   */
  public ActivityAlbumPresneter_Factory(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView2> viewProvider,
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
  public ActivityAlbumPresneter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static counterpart of the constructor; it returns a factory over the same five providers
   * without creating any presenter yet.
   */
  public static ActivityAlbumPresneter_Factory create(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ActivityAlbumPresneter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityAlbumPresneter newInstance(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor must run first so the instance exists before the three field injections,
    // which follow in a fixed order. If a provider throws partway, the later fields stay unset on
    // an instance that is never returned.
    ActivityAlbumPresneter instance =
        new ActivityAlbumPresneter(modelProvider.get(), viewProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
