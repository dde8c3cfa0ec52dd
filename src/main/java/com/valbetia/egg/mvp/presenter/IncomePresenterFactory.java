/*
 * Supplies ActivityPersonalIncomePresenter to a Dagger graph. The five providers (integral model,
 * integral view, RxErrorHandler, AppManager, Application) are stored by the constructor and read
 * only inside provideInstance. That method builds the presenter from model and view, then calls
 * IncomePresenterInjector to set the other three fields. Each get() produces a new presenter and
 * resolves every provider again.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.IntegralModel;
import com.valbetia.egg.contract.IntegralView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomePresenterFactory implements Factory<ActivityPersonalIncomePresenter> {
  private final Provider<IntegralModel> incomeModelProvider;
  
  private final Provider<IntegralView> incomeViewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Stores the providers without calling them, so creating the factory never triggers dependency
   * creation.
   */
  public IncomePresenterFactory(Provider<IntegralModel> paramProvider1, Provider<IntegralView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    this.incomeModelProvider = paramProvider1;
    this.incomeViewProvider = paramProvider2;
    this.errorHandlerProvider = paramProvider3;
    this.appManagerProvider = paramProvider4;
    this.applicationProvider = paramProvider5;
  }
  
  @Override
  public ActivityPersonalIncomePresenter get() {
    return provideInstance(this.incomeModelProvider, this.incomeViewProvider, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider);
  }
  
  /**
   * Static form of the constructor, returning a new factory for the same five providers.
   */
  public static IncomePresenterFactory create(Provider<IntegralModel> paramProvider1, Provider<IntegralView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    return new IncomePresenterFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * The error handler, app manager and application are set after construction, so the presenter's
   * constructor must not use them yet. Model and view are the only values available to the
   * constructor.
   */
  public static ActivityPersonalIncomePresenter provideInstance(Provider<IntegralModel> paramProvider1, Provider<IntegralView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    ActivityPersonalIncomePresenter activityPersonalIncomePresenter = new ActivityPersonalIncomePresenter(paramProvider1.get(), paramProvider2.get());
    IncomePresenterInjector.injectErrorHandler(activityPersonalIncomePresenter, paramProvider3.get());
    IncomePresenterInjector.injectAppManager(activityPersonalIncomePresenter, paramProvider4.get());
    IncomePresenterInjector.injectApplication(activityPersonalIncomePresenter, paramProvider5.get());
    return activityPersonalIncomePresenter;
  }
}
