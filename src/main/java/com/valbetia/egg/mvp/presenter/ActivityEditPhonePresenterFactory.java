package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.contract.UserAccountModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActivityEditPhonePresenter from six providers and returns a new presenter on every
 * get().
 */
public final class ActivityEditPhonePresenterFactory implements b_2<ActivityEditPhonePresenter> {
  private final a_2<UserAccountModel> firstModelProvider;
  private final a_2<ProfileEditView> secondModelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<j> gsonProvider;

  /**
   * Only stores the providers. None of them is called until get() or newInstance runs.
   */
  public ActivityEditPhonePresenterFactory(a_2<UserAccountModel> firstModelProvider, a_2<ProfileEditView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ActivityEditPhonePresenterFactory create(a_2<UserAccountModel> firstModelProvider, a_2<ProfileEditView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {
    return new ActivityEditPhonePresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
  }

  /**
   * The constructor takes only the model and the view. The error handler, app manager, application
   * and gson are set afterwards through EditPhonePresenterMembersInjector, so they are unset
   * inside the constructor.
   */
  public static ActivityEditPhonePresenter newInstance(a_2<UserAccountModel> firstModelProvider, a_2<ProfileEditView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {
    ActivityEditPhonePresenter result = new ActivityEditPhonePresenter(firstModelProvider.get(), secondModelProvider.get());
    EditPhonePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    EditPhonePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    EditPhonePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    EditPhonePresenterMembersInjector.injectGson(result, gsonProvider.get());
    return result;
  }

  @Override
  public ActivityEditPhonePresenter get() {
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
  }
}
