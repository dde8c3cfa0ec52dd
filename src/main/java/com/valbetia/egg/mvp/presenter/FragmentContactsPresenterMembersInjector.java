package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for FragmentContactsPresenter. FragmentContactsPresenterFactory calls them after
 * the constructor, so these fields are unset inside it.
 */
public final class FragmentContactsPresenterMembersInjector implements b_2<FragmentContactsPresenter> {
  public static void injectErrorHandler(FragmentContactsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentContactsPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentContactsPresenter instance, Application application) {
    instance.application = application;
  }
}
