package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.contract.RegisterModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FragmentLoginSignUpPresenter from six providers. Every get() creates a new presenter
 * and nothing is cached.
 */
public final class FragmentLoginSignUpPresenterFactory implements b_2<FragmentLoginSignUpPresenter> {
   private final a_2<RegisterModel> modelProvider;

   private final a_2<InputFormView> dataModelProvider;

   private final a_2<RxErrorHandler> errorHandlerProvider;

   private final a_2<f_2> appManagerProvider;

   private final a_2<Application> applicationProvider;

   private final a_2<j> gsonProvider;

   public FragmentLoginSignUpPresenterFactory(a_2<RegisterModel> modelProvider, a_2<InputFormView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {
      this.modelProvider = modelProvider;
      this.dataModelProvider = dataModelProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.appManagerProvider = appManagerProvider;
      this.applicationProvider = applicationProvider;
      this.gsonProvider = gsonProvider;
   }

   @Override
   public FragmentLoginSignUpPresenter get() {
      // The providers themselves are passed on, not their values, so each call reads every
      // provider again.
      return newInstance(this.modelProvider, this.dataModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider, this.gsonProvider);
   }
   public static FragmentLoginSignUpPresenterFactory create(a_2<RegisterModel> modelProvider, a_2<InputFormView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {
      return new FragmentLoginSignUpPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider);
   }

   /**
    * Model and view go to the constructor. Error handler, app manager, application and gson are
    * set as fields afterwards, so the constructor cannot rely on them.
    */
   public static FragmentLoginSignUpPresenter newInstance(a_2<RegisterModel> modelProvider, a_2<InputFormView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider) {
      // The view comes from dataModelProvider, which holds the InputFormView.
      FragmentLoginSignUpPresenter result = new FragmentLoginSignUpPresenter(modelProvider.get(), dataModelProvider.get());
      FragmentLoginSignUpPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
      FragmentLoginSignUpPresenterInjector.injectAppManager(result, appManagerProvider.get());
      FragmentLoginSignUpPresenterInjector.injectApplication(result, applicationProvider.get());
      FragmentLoginSignUpPresenterInjector.injectGson(result, gsonProvider.get());
      return result;
   }
}
