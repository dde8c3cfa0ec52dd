/*
 * Builds ActivityFeedbackPresenter instances for a Dagger graph. get() hands the five stored
 * providers to provideInstance, which constructs the presenter from the model and view and then
 * sets the error handler, app manager and application through FeedbackPresenterInjector. Every
 * get() call asks each provider again and returns a new presenter, so nothing is cached here.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.contract.PageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<ActivityFeedbackPresenter> {
  private final Provider<FeedbackModel> feedbackModelProvider;
  
  private final Provider<PageView> feedbackViewProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public FeedbackPresenterFactory(Provider<FeedbackModel> paramProvider1, Provider<PageView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    this.feedbackModelProvider = paramProvider1;
    this.feedbackViewProvider = paramProvider2;
    this.errorHandlerProvider = paramProvider3;
    this.appManagerProvider = paramProvider4;
    this.applicationProvider = paramProvider5;
  }
  
  @Override
  public ActivityFeedbackPresenter get() {
    return provideInstance(this.feedbackModelProvider, this.feedbackViewProvider, this.errorHandlerProvider, this.appManagerProvider, this.applicationProvider);
  }
  
  /**
   * Static shortcut that does the same as calling the constructor.
   */
  public static FeedbackPresenterFactory create(Provider<FeedbackModel> paramProvider1, Provider<PageView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    return new FeedbackPresenterFactory(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  /**
   * Model and view go to the constructor, while the other three values are assigned only after it
   * returns. The presenter's constructor therefore must not rely on errorHandler, the app manager
   * field or application, which are still unset at that point.
   */
  public static ActivityFeedbackPresenter provideInstance(Provider<FeedbackModel> paramProvider1, Provider<PageView> paramProvider2, Provider<RxErrorHandler> paramProvider3, Provider<AppManager> paramProvider4, Provider<Application> paramProvider5) {
    ActivityFeedbackPresenter activityFeedbackPresenter = new ActivityFeedbackPresenter(paramProvider1.get(), paramProvider2.get());
    FeedbackPresenterInjector.injectErrorHandler(activityFeedbackPresenter, paramProvider3.get());
    FeedbackPresenterInjector.injectAppManager(activityFeedbackPresenter, paramProvider4.get());
    FeedbackPresenterInjector.injectApplication(activityFeedbackPresenter, paramProvider5.get());
    return activityFeedbackPresenter;
  }
}
