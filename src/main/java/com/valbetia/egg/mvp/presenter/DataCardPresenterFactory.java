package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds six providers and builds a new presenter on every get(). No provider is asked for a value
 * before that.
 */
public final class DataCardPresenterFactory implements b_2<ActivityDataCardPresenter> {
  private final a_2<UserRelationModel> modelProvider;

  private final a_2<DataCardView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<List<FriendsBean>> friendsProvider;

  public DataCardPresenterFactory(
      a_2<UserRelationModel> modelProvider,
      a_2<DataCardView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<List<FriendsBean>> friendsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.friendsProvider = friendsProvider;
  }

  /**
   * Each call returns a separate presenter and calls get() on all six providers again.
   */
  @Override
  public ActivityDataCardPresenter get() {
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, friendsProvider);
  }

  /**
   * Only wraps the given providers. None of them is read here.
   */
  public static DataCardPresenterFactory create(
      a_2<UserRelationModel> modelProvider,
      a_2<DataCardView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<List<FriendsBean>> friendsProvider) {
    return new DataCardPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, friendsProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityDataCardPresenter newInstance(
      a_2<UserRelationModel> modelProvider,
      a_2<DataCardView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<List<FriendsBean>> friendsProvider) {
    // Model and view are passed to the constructor. The other four members are assigned only after
    // it returns, so the constructor cannot rely on them.
    ActivityDataCardPresenter instance =
        new ActivityDataCardPresenter(modelProvider.get(), viewProvider.get());
    // Each inject step sets a different field, so their order does not change the result.
    DataCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DataCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataCardPresenterMembersInjector.injectFriends(instance, friendsProvider.get());
    return instance;
  }
}
