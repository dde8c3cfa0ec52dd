/*
 * Static setters that ProfileSettingsPresenterFactory.newInstance calls after construction. Each
 * one assigns a single dependency directly to a field of ActivityMineProfileSettingsPresenter, and
 * a repeated call overwrites the earlier value.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileSettingsPresenterMembersInjector {
  public static void injectErrorHandler(
      ActivityMineProfileSettingsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectAppManager(
      ActivityMineProfileSettingsPresenter instance, AppManager mAppManager) {
    instance.imageLoader = mAppManager;
  }

  public static void injectApplication(
      ActivityMineProfileSettingsPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }
}
