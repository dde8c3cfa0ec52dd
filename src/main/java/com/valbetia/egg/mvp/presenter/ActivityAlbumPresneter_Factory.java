package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.contract.UserInfoView2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for the album presenter. It keeps providers rather than values, so each get() pulls
 * fresh values and builds a separate instance.
 */
public final class ActivityAlbumPresneter_Factory implements b_2<ActivityAlbumPresneter> {
  private final a_2<UserInfoModel> modelProvider;

  private final a_2<UserInfoView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public ActivityAlbumPresneter_Factory(
      a_2<UserInfoModel> modelProvider,
      a_2<UserInfoView2> viewProvider,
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
  public ActivityAlbumPresneter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityAlbumPresneter_Factory create(
      a_2<UserInfoModel> modelProvider,
      a_2<UserInfoView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ActivityAlbumPresneter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Construction and injection are split. Model and view are passed to the constructor, then error
   * handler, app manager and application are written into fields, so the constructor sees those
   * three unset.
   */
  public static ActivityAlbumPresneter newInstance(
      a_2<UserInfoModel> modelProvider,
      a_2<UserInfoView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    ActivityAlbumPresneter instance =
        new ActivityAlbumPresneter(modelProvider.get(), viewProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ActivityAlbumPresneter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
