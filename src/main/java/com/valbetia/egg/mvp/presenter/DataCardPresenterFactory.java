/*
 * Creates ActivityDataCardPresenter objects for Dagger. The factory keeps six providers and
 * resolves none of them until get() runs, so each get() builds a new presenter. get() passes the
 * providers to newInstance. newInstance first builds the presenter from the model and view, then
 * hands the error handler, AppManager, Application and friends list to
 * DataCardPresenterMembersInjector. create() is a static route to the same constructor with the
 * same arguments.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataCardPresenterFactory implements Factory<ActivityDataCardPresenter> {
  private final Provider<UserRelationModel> modelProvider;

  private final Provider<DataCardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the list that ends up in the presenter's friends field. The injector assigns this
   * list object directly, so the presenter shares whatever instance the provider returns.
   */
  private final Provider<List<FriendsBean>> friendsProvider;

  public DataCardPresenterFactory(
      Provider<UserRelationModel> modelProvider,
      Provider<DataCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<FriendsBean>> friendsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public ActivityDataCardPresenter get() {
    // Delegating to newInstance keeps the construction order in one place. Each call asks every
    // provider for a value again.
    return newInstance(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, friendsProvider);
  }

  public static DataCardPresenterFactory create(
      Provider<UserRelationModel> modelProvider,
      Provider<DataCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<FriendsBean>> friendsProvider) {
    return new DataCardPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, friendsProvider);
  }

  /** Builds the presenter from the providers and injects its members. */
  public static ActivityDataCardPresenter newInstance(
      Provider<UserRelationModel> modelProvider,
      Provider<DataCardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<FriendsBean>> friendsProvider) {
    // Only the model and view reach the constructor. This factory sets the error handler,
    // AppManager, Application and friends afterwards, so the constructor body cannot rely on them.
    ActivityDataCardPresenter instance =
        new ActivityDataCardPresenter(modelProvider.get(), viewProvider.get());
    DataCardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DataCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DataCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DataCardPresenterMembersInjector.injectFriends(instance, friendsProvider.get());
    return instance;
  }
}
