package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ProfileSettingsPresenterFactory calls these static setters after construction. Each overwrites
 * its field and stores null as given.
 */
public final class ProfileSettingsPresenterMembersInjector implements b_2<ActivityMineProfileSettingsPresenter> {
  public static void injectErrorHandler(
      ActivityMineProfileSettingsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectAppManager(
      ActivityMineProfileSettingsPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectApplication(
      ActivityMineProfileSettingsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
