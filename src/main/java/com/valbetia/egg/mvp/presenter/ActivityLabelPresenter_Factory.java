/*
 * Creates ActivityLabelPresenter objects for Dagger from five providers. get() delegates to
 * newInstance, which passes a LabelModel and a FollowView into the constructor and then assigns
 * the error handler, app manager and application via ActivityLabelPresenter_MembersInjector. No
 * instance is kept, so each get() builds a separate presenter and calls every provider's get() one
 * time.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.contract.FollowView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityLabelPresenter_Factory implements Factory<ActivityLabelPresenter> {
  private final Provider<LabelModel> modelProvider;

  private final Provider<FollowView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; their values are fetched lazily, once per presenter, inside
   * newInstance.
   */
  public ActivityLabelPresenter_Factory(
      Provider<LabelModel> modelProvider,
      Provider<FollowView> viewProvider,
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
  public ActivityLabelPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static way to obtain the factory, equivalent to calling the constructor with the same
   * providers.
   */
  public static ActivityLabelPresenter_Factory create(
      Provider<LabelModel> modelProvider,
      Provider<FollowView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new ActivityLabelPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityLabelPresenter newInstance(
      Provider<LabelModel> modelProvider,
      Provider<FollowView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before member injection because the injector writes into an existing
    // instance. An exception from any provider aborts the build, and nothing is returned.
    ActivityLabelPresenter instance =
        new ActivityLabelPresenter(modelProvider.get(), viewProvider.get());
    ActivityLabelPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityLabelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ActivityLabelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
