/*
 * Creates ActivityFilterPresenter objects for Dagger from five providers: a filter model, a filter
 * view, an RxErrorHandler, an AppManager and the Application. get() resolves all five on every
 * call and builds a fresh presenter, so two calls never share an instance through this class.
 * Construction takes the model and view, and FilterPresenterInjector then sets the remaining three
 * fields.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.contract.FilterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterPresenterFactory implements Factory<ActivityFilterPresenter> {
  private final Provider<FilterModel> filterModelProvider;
  
  private final Provider<FilterView> filterViewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Keeps the providers unresolved; their get() runs only when a presenter is requested.
   */
  public FilterPresenterFactory(Provider<FilterModel> paramProvider1, Provider<FilterView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    this.filterModelProvider = paramProvider1;
    this.filterViewProvider = paramProvider2;
    this.errorHandlerProvider = paramProvider3;
    this.appManagerProvider = paramProvider4;
    this.applicationProvider = paramProvider5;
  }
  
  @Override
  public ActivityFilterPresenter get() {
    return provideInstance(this.filterModelProvider, this.filterViewProvider, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider);
  }
  
  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static FilterPresenterFactory create(Provider<FilterModel> paramProvider1, Provider<FilterView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    return new FilterPresenterFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * The three injector calls run after the constructor has returned, so the presenter's
   * constructor must not use the error handler, imageLoader or application fields. The order among
   * the three calls themselves has no effect, since each writes a different field.
   */
  public static ActivityFilterPresenter provideInstance(Provider<FilterModel> paramProvider1, Provider<FilterView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    ActivityFilterPresenter activityFilterPresenter = new ActivityFilterPresenter(paramProvider1.get(), paramProvider2.get());
    FilterPresenterInjector.injectErrorHandler(activityFilterPresenter, paramProvider3.get());
    FilterPresenterInjector.injectAppManager(activityFilterPresenter, paramProvider4.get());
    FilterPresenterInjector.injectApplication(activityFilterPresenter, paramProvider5.get());
    return activityFilterPresenter;
  }
}
