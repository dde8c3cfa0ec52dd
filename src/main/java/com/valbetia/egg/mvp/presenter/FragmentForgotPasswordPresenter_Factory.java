/*
 * Assembles FragmentForgotPasswordPresenter objects for Dagger from six providers. newInstance
 * feeds an SmsModel and an InputView to the constructor. It then uses
 * FragmentForgotPasswordPresenter_MembersInjector to set four fields in order: error handler, app
 * manager, application and Gson. get() is just newInstance over the stored providers, so each call
 * produces a new presenter and pulls one value from every provider; calls share an object only if
 * a provider itself returns the same one.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.contract.InputView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentForgotPasswordPresenter_Factory implements Factory<FragmentForgotPasswordPresenter> {
  private final Provider<SmsModel> modelProvider;

  private final Provider<InputView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Captures the six providers without reading them, so creating the factory never builds a model,
   * view or Gson instance.
   */
  public FragmentForgotPasswordPresenter_Factory(
      Provider<SmsModel> modelProvider,
      Provider<InputView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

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

  /**
   * Static alternative to the constructor; it returns a factory and creates no presenter.
   */
  public static FragmentForgotPasswordPresenter_Factory create(
      Provider<SmsModel> modelProvider,
      Provider<InputView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new FragmentForgotPasswordPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        gsonProvider);
  }

  public static FragmentForgotPasswordPresenter newInstance(
      Provider<SmsModel> modelProvider,
      Provider<InputView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // Constructor injection happens before the four field injections because the injector needs a
    // live instance. If any provider throws, the partly filled presenter is dropped and the
    // exception propagates out of get().
    FragmentForgotPasswordPresenter instance =
        new FragmentForgotPasswordPresenter(modelProvider.get(), viewProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    FragmentForgotPasswordPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
