package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.contract.EmptyModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivitySettingPresenter. Model and view go to the constructor; the error handler, app
 * manager and Application are injected afterwards.
 */
public final class SettingPresenterFactory implements b_2<ActivitySettingPresenter> {
  private final a_2<EmptyModel> modelProvider;

  private final a_2<BaseActivityView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public SettingPresenterFactory(
      a_2<EmptyModel> modelProvider,
      a_2<BaseActivityView> viewProvider,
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
  public ActivitySettingPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public static SettingPresenterFactory create(
      a_2<EmptyModel> modelProvider,
      a_2<BaseActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new SettingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }

  public static ActivitySettingPresenter newInstance(
      a_2<EmptyModel> modelProvider,
      a_2<BaseActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    // The three injected fields are set only after the constructor returns, so the constructor
    // cannot rely on them.
    ActivitySettingPresenter instance =
        new ActivitySettingPresenter(modelProvider.get(), viewProvider.get());
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
