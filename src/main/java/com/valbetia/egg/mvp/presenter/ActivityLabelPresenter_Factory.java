package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.contract.FollowView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for the label presenter, shaped like the other presenter factories. Providers are
 * stored, and their values are read only when get() runs.
 */
public final class ActivityLabelPresenter_Factory implements b_2<ActivityLabelPresenter> {
  private final a_2<LabelModel> modelProvider;

  private final a_2<FollowView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public ActivityLabelPresenter_Factory(
      a_2<LabelModel> modelProvider,
      a_2<FollowView> viewProvider,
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
   * Each call yields a new presenter, so callers who want one shared instance must hold on to it.
   */
  @Override
  public ActivityLabelPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityLabelPresenter_Factory create(
      a_2<LabelModel> modelProvider,
      a_2<FollowView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ActivityLabelPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The constructor receives only model and view. The other three dependencies are set by field
   * injection afterwards, so they are not available during construction.
   */
  public static ActivityLabelPresenter newInstance(
      a_2<LabelModel> modelProvider,
      a_2<FollowView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    ActivityLabelPresenter instance =
        new ActivityLabelPresenter(modelProvider.get(), viewProvider.get());
    ActivityLabelPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityLabelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ActivityLabelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
