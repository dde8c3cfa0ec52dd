/*
 * Static setters for four members of ActivityEditPhonePresenter: error handler, app manager,
 * application and Gson. ActivityEditPhonePresenterFactory calls them right after constructing a
 * presenter. Each is a direct field write with no checks, so a null argument leaves the field
 * null.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditPhonePresenterMembersInjector {
  public static void injectErrorHandler(ActivityEditPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityEditPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityEditPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(ActivityEditPhonePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
