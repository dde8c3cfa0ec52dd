/*
 * Produces FragmentLoginSignUpPresenter instances from six providers. The RegisterModel and
 * InputFormView are passed to the constructor, and then the error handler, AppManager, Application
 * and Gson are assigned through FragmentLoginSignUpPresenterInjector. Storing the providers does
 * not read them. Each get() reads every provider once and returns a freshly built presenter.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.contract.RegisterModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentLoginSignUpPresenterFactory implements Factory<FragmentLoginSignUpPresenter> {
   private final Provider<RegisterModel> modelProvider;

   /**
    * Supplies the InputFormView that is used as the presenter's second constructor argument.
    */
   private final Provider<InputFormView> dataModelProvider;

   private final Provider<RxErrorHandler> errorHandlerProvider;

   private final Provider<AppManager> appManagerProvider;

   private final Provider<Application> applicationProvider;

   /**
    * This is the only provider here beyond the five shared with the other presenter factories in
    * this package, and its value is injected last.
    */
   private final Provider<Gson> gsonProvider;

   public FragmentLoginSignUpPresenterFactory(Provider<RegisterModel> modelProvider, Provider<InputFormView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
      this.modelProvider = modelProvider;
      this.dataModelProvider = dataModelProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.appManagerProvider = appManagerProvider;
      this.applicationProvider = applicationProvider;
      this.gsonProvider = gsonProvider;
   }

   @Override
   public FragmentLoginSignUpPresenter get() {
      // Delegates to newInstance with the stored providers, so every call builds a new presenter
      // rather than returning a cached one.
      return newInstance(this.modelProvider, this.dataModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.gsonProvider);
   }
   public static FragmentLoginSignUpPresenterFactory create(Provider<RegisterModel> modelProvider, Provider<InputFormView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
      return new FragmentLoginSignUpPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
   }

   /**
    * The constructor runs first, and then the error handler, AppManager, Application and Gson are
    * set in that order. Anything the constructor does cannot rely on this method having set those
    * four fields.
    */
   public static FragmentLoginSignUpPresenter newInstance(Provider<RegisterModel> modelProvider, Provider<InputFormView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
      FragmentLoginSignUpPresenter result = new FragmentLoginSignUpPresenter(modelProvider.get(), dataModelProvider.get());
      FragmentLoginSignUpPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
      FragmentLoginSignUpPresenterInjector.injectAppManager(result, appManagerProvider.get());
      FragmentLoginSignUpPresenterInjector.injectApplication(result, applicationProvider.get());
      FragmentLoginSignUpPresenterInjector.injectGson(result, gsonProvider.get());
      return result;
   }
}
