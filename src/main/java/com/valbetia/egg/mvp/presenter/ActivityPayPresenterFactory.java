package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ActivityPayPresenter from five providers and returns a new presenter on every get().
 */
public final class ActivityPayPresenterFactory implements b_2<ActivityPayPresenter> {
  private final a_2<PayModel> firstModelProvider;
  private final a_2<MessageView> secondModelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<Application> applicationProvider;

  public ActivityPayPresenterFactory(a_2<PayModel> firstModelProvider, a_2<MessageView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ActivityPayPresenterFactory create(a_2<PayModel> firstModelProvider, a_2<MessageView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    return new ActivityPayPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * The model and view go to the constructor. The error handler, the appManagerProvider value and
   * the application are set afterwards by PayPresenterMembersInjector.
   */
  public static ActivityPayPresenter newInstance(a_2<PayModel> firstModelProvider, a_2<MessageView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider) {
    ActivityPayPresenter result = new ActivityPayPresenter(firstModelProvider.get(), secondModelProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    // The value from appManagerProvider ends up in the presenter's imageLoader field.
    PayPresenterMembersInjector.injectImageLoader(result, appManagerProvider.get());
    PayPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ActivityPayPresenter get() {
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
