package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.contract.CommonModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActivityAboutPresenter from five providers and returns a new presenter on every get().
 */
public final class ActivityAboutPresenterFactory implements b_2<ActivityAboutPresenter> {
  private final a_2<CommonModel> firstModelProvider;
  private final a_2<ActivityView> secondModelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<Application> applicationProvider;

  /**
   * Only stores the providers. None of them is called until get() or newInstance runs.
   */
  public ActivityAboutPresenterFactory(a_2<CommonModel> firstModelProvider, a_2<ActivityView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ActivityAboutPresenterFactory create(a_2<CommonModel> firstModelProvider, a_2<ActivityView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    return new ActivityAboutPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The model and view go to the constructor. The error handler, app manager and application are
   * set afterwards through AboutPresenterInjector, so they are unset inside the constructor.
   */
  public static ActivityAboutPresenter newInstance(a_2<CommonModel> firstModelProvider, a_2<ActivityView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    ActivityAboutPresenter result = new ActivityAboutPresenter(firstModelProvider.get(), secondModelProvider.get());
    AboutPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    AboutPresenterInjector.injectAppManager(result, appManagerProvider.get());
    AboutPresenterInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ActivityAboutPresenter get() {
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
