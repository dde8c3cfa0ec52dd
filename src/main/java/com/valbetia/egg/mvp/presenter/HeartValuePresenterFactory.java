/*
 * Dagger Factory that builds an ActivityHeartValuePresenter from five providers. get() and the
 * static newInstance share one path: the model and view go into the constructor, then the error
 * handler, AppManager and Application are assigned as fields through
 * HeartValuePresenterMembersInjector. Each get() creates a new presenter and calls get() once on
 * every provider.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.contract.HeartModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeartValuePresenterFactory implements Factory<ActivityHeartValuePresenter> {
  private final Provider<HeartModel> modelProvider;

  private final Provider<FriendsListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public HeartValuePresenterFactory(
      Provider<HeartModel> modelProvider,
      Provider<FriendsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Delegates to newInstance with the stored providers, so all construction logic lives in the
   * static method.
   */
  @Override
  public ActivityHeartValuePresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and resolves none of them
   * until get() is called.
   */
  public static HeartValuePresenterFactory create(
      Provider<HeartModel> modelProvider,
      Provider<FriendsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new HeartValuePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityHeartValuePresenter newInstance(
      Provider<HeartModel> modelProvider,
      Provider<FriendsListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // Model and view must be resolved first because they are constructor arguments. The field
    // injections below need the finished instance.
    ActivityHeartValuePresenter instance =
        new ActivityHeartValuePresenter(modelProvider.get(), viewProvider.get());
    // Each injector call just assigns one field, so these three lines can run in any order.
    HeartValuePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HeartValuePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HeartValuePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
