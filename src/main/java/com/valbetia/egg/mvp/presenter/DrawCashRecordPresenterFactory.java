package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds five providers and builds a new presenter on every get(). No provider is asked for a value
 * before that.
 */
public final class DrawCashRecordPresenterFactory implements b_2<ActivityDrawCashRecordPresenter> {
  private final a_2<DrawCashModel> modelProvider;

  private final a_2<DrawCashView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public DrawCashRecordPresenterFactory(
      a_2<DrawCashModel> modelProvider,
      a_2<DrawCashView> viewProvider,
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
  public ActivityDrawCashRecordPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Only wraps the given providers. None of them is read here.
   */
  public static DrawCashRecordPresenterFactory create(
      a_2<DrawCashModel> modelProvider,
      a_2<DrawCashView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new DrawCashRecordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityDrawCashRecordPresenter newInstance(
      a_2<DrawCashModel> modelProvider,
      a_2<DrawCashView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    // Model and view are constructor arguments. The error handler, app manager and application are
    // assigned only after it returns, so the constructor cannot rely on them.
    ActivityDrawCashRecordPresenter instance =
        new ActivityDrawCashRecordPresenter(modelProvider.get(), viewProvider.get());
    DrawCashRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrawCashRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DrawCashRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
