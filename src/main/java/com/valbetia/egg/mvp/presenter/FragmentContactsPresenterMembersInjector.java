package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the error handler, app manager and application fields of a
 * FragmentContactsPresenter. FragmentContactsPresenterFactory calls them after construction. Each
 * is a plain field assignment with no checks, so a null argument leaves the field null.
 */
public final class FragmentContactsPresenterMembersInjector {
  public static void injectErrorHandler(FragmentContactsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentContactsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentContactsPresenter instance, Application application) {
    instance.application = application;
  }
}
