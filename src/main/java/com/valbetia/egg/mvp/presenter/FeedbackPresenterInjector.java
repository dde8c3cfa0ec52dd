/*
 * Static setters that FeedbackPresenterFactory uses to fill an ActivityFeedbackPresenter after
 * construction, each writing its argument straight into one presenter field.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterInjector {

  public static void injectErrorHandler(ActivityFeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AppManager argument is stored in the presenter's imageLoader field.
   */
  public static void injectAppManager(ActivityFeedbackPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(ActivityFeedbackPresenter instance, Application application) {
    instance.application = application;
  }
}
