/*
 * Builds ActivityEditPhonePresenter instances for Dagger. Six providers are stored at
 * construction, and each get() hands them to newInstance. newInstance creates the presenter from
 * the UserAccountModel and ProfileEditView, then fills in the error handler, app manager,
 * application and Gson through EditPhonePresenterMembersInjector. Because the four members are
 * written after the constructor returns, they are unset while the constructor runs and set before
 * the presenter leaves newInstance.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.contract.UserAccountModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityEditPhonePresenterFactory implements Factory<ActivityEditPhonePresenter> {
  /**
   * The constructor receives the first two providers' values, and the member injector receives the
   * remaining four.
   */
  private final Provider<UserAccountModel> firstModelProvider;
  private final Provider<ProfileEditView> secondModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;

  public ActivityEditPhonePresenterFactory(Provider<UserAccountModel> firstModelProvider, Provider<ProfileEditView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Stores the providers without calling them, so resolution is deferred until get().
   */
  public static ActivityEditPhonePresenterFactory create(Provider<UserAccountModel> firstModelProvider, Provider<ProfileEditView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new ActivityEditPhonePresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
  }

  public static ActivityEditPhonePresenter newInstance(Provider<UserAccountModel> firstModelProvider, Provider<ProfileEditView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    // Each provider is asked for a value exactly once per presenter built here.
    ActivityEditPhonePresenter result = new ActivityEditPhonePresenter(firstModelProvider.get(), secondModelProvider.get());
    EditPhonePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    EditPhonePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    EditPhonePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    // Gson is the extra member this presenter needs compared with the About and Pay presenters
    // built by the sibling factories.
    EditPhonePresenterMembersInjector.injectGson(result, gsonProvider.get());
    return result;
  }

  @Override
  public ActivityEditPhonePresenter get() {
    // Builds a new presenter on every call.
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
  }
}
