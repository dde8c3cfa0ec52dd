/*
 * Builds ActivityPayPresenter instances for Dagger. Five providers are kept, and get() delegates
 * to newInstance. newInstance constructs the presenter from PayModel and MessageView, then assigns
 * the remaining members through PayPresenterMembersInjector. The AppManager value is passed to
 * injectImageLoader, so on the presenter it lands in the field named imageLoader.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityPayPresenterFactory implements Factory<ActivityPayPresenter> {
  /**
   * Constructor inputs for the presenter, in the presenter's parameter order: PayModel first,
   * MessageView second.
   */
  private final Provider<PayModel> firstModelProvider;
  private final Provider<MessageView> secondModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public ActivityPayPresenterFactory(Provider<PayModel> firstModelProvider, Provider<MessageView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only captures the providers and resolves nothing.
   */
  public static ActivityPayPresenterFactory create(Provider<PayModel> firstModelProvider, Provider<MessageView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new ActivityPayPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  public static ActivityPayPresenter newInstance(Provider<PayModel> firstModelProvider, Provider<MessageView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    // Members are assigned only after this constructor call returns.
    ActivityPayPresenter result = new ActivityPayPresenter(firstModelProvider.get(), secondModelProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    // The AppManager from appManagerProvider is the value passed to injectImageLoader.
    PayPresenterMembersInjector.injectImageLoader(result, appManagerProvider.get());
    PayPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  @Override
  public ActivityPayPresenter get() {
    // Each call produces a separate presenter; nothing is memoised.
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
