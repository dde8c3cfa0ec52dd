/*
 * Builds FragmentContactsPresenter instances for Dagger. Five providers are stored, and each get()
 * calls newInstance with them. newInstance constructs the presenter from FriendsModel and
 * FriendsView, then sets the error handler, app manager and application through
 * FragmentContactsPresenterMembersInjector. The helper classes in this package reach the
 * presenter's model and view through that presenter, so the members set here are in place before
 * any of them run.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.contract.FriendsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentContactsPresenterFactory implements Factory<FragmentContactsPresenter> {
  /**
   * Constructor inputs, in order: FriendsModel first, FriendsView second.
   */
  private final Provider<FriendsModel> firstModelProvider;
  private final Provider<FriendsView> secondModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public FragmentContactsPresenterFactory(Provider<FriendsModel> firstModelProvider, Provider<FriendsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Captures providers only; no dependency is created until get().
   */
  public static FragmentContactsPresenterFactory create(Provider<FriendsModel> firstModelProvider, Provider<FriendsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new FragmentContactsPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static FragmentContactsPresenter newInstance(Provider<FriendsModel> firstModelProvider, Provider<FriendsView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    // Each provider is queried once per presenter, so unscoped bindings give every presenter its
    // own instance.
    FragmentContactsPresenter result = new FragmentContactsPresenter(firstModelProvider.get(), secondModelProvider.get());
    // Members are assigned only after construction, in the order error handler, app manager,
    // application.
    FragmentContactsPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FragmentContactsPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    FragmentContactsPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public FragmentContactsPresenter get() {
    // Returns a new presenter on every call.
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
