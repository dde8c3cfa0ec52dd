package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.contract.FriendsView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FragmentContactsPresenter from five providers and returns a new presenter on every
 * get().
 */
public final class FragmentContactsPresenterFactory implements b_2<FragmentContactsPresenter> {
  private final a_2<FriendsModel> firstModelProvider;
  private final a_2<FriendsView> secondModelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<Application> applicationProvider;

  /**
   * Only stores the providers. None of them is called until get() or newInstance runs.
   */
  public FragmentContactsPresenterFactory(a_2<FriendsModel> firstModelProvider, a_2<FriendsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FragmentContactsPresenterFactory create(a_2<FriendsModel> firstModelProvider, a_2<FriendsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    return new FragmentContactsPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The model and view go to the constructor. The error handler, app manager and application are
   * set afterwards through FragmentContactsPresenterMembersInjector.
   */
  public static FragmentContactsPresenter newInstance(a_2<FriendsModel> firstModelProvider, a_2<FriendsView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    FragmentContactsPresenter result = new FragmentContactsPresenter(firstModelProvider.get(), secondModelProvider.get());
    FragmentContactsPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FragmentContactsPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    FragmentContactsPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public FragmentContactsPresenter get() {
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
