package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.contract.InputView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the forgot-password presenter from six providers. It keeps the providers rather than
 * their values, so each get() reads them afresh.
 */
public final class FragmentForgotPasswordPresenter_Factory implements b_2<FragmentForgotPasswordPresenter> {
  private final a_2<SmsModel> modelProvider;

  private final a_2<InputView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<j> gsonProvider;

  public FragmentForgotPasswordPresenter_Factory(
      a_2<SmsModel> modelProvider,
      a_2<InputView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<j> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns a new presenter on every call; nothing here caches the result.
   */
  @Override
  public FragmentForgotPasswordPresenter get() {
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        gsonProvider);
  }

  public static FragmentForgotPasswordPresenter_Factory create(
      a_2<SmsModel> modelProvider,
      a_2<InputView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<j> gsonProvider) {
    return new FragmentForgotPasswordPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        gsonProvider);
  }

  /**
   * Only the model and view go through the constructor. The error handler, app manager,
   * application and gson are assigned afterwards, so the constructor must not rely on them.
   */
  public static FragmentForgotPasswordPresenter newInstance(
      a_2<SmsModel> modelProvider,
      a_2<InputView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<j> gsonProvider) {
    FragmentForgotPasswordPresenter instance =
        new FragmentForgotPasswordPresenter(modelProvider.get(), viewProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // gson is the last field set, and the instance is returned only after all four injections.
    FragmentForgotPasswordPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
