package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.contract.HeartModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityHeartValuePresenter. The constructor takes the model and view; the error handler,
 * appManager value and Application are written afterwards through
 * HeartValuePresenterMembersInjector.
 */
public final class HeartValuePresenterFactory implements b_2<ActivityHeartValuePresenter> {
  private final a_2<HeartModel> modelProvider;

  private final a_2<FriendsListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  public HeartValuePresenterFactory(
      a_2<HeartModel> modelProvider,
      a_2<FriendsListView> viewProvider,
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
  public ActivityHeartValuePresenter get() {
    // Each get() creates a new presenter and calls get() on all five holders again.
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static HeartValuePresenterFactory create(
      a_2<HeartModel> modelProvider,
      a_2<FriendsListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new HeartValuePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityHeartValuePresenter newInstance(
      a_2<HeartModel> modelProvider,
      a_2<FriendsListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    // Model and view go through the constructor. The three injected fields are still unset while
    // the constructor runs.
    ActivityHeartValuePresenter instance =
        new ActivityHeartValuePresenter(modelProvider.get(), viewProvider.get());
    HeartValuePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The appManagerProvider value ends up in the presenter's imageLoader field.
    HeartValuePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HeartValuePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
