/*
 * Static setters, each writing one dependency straight into a field of an
 * ActivityDataCardPresenter that already exists. DataCardPresenterFactory.newInstance calls all
 * four right after construction. The direct assignments compile only because the fields are
 * reachable from this package, and a repeated call overwrites the earlier value.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataCardPresenterMembersInjector {
  public static void injectErrorHandler(ActivityDataCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityDataCardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(ActivityDataCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectFriends(ActivityDataCardPresenter instance, List<FriendsBean> friends) {
    instance.friends = friends;
  }
}
