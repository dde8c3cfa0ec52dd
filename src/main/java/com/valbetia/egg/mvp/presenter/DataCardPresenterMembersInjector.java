package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.c.f_2;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * DataCardPresenterFactory calls these static setters after construction. Each setter overwrites
 * its field and stores a null argument as given.
 */
public final class DataCardPresenterMembersInjector implements b_2<ActivityDataCardPresenter> {
  public static void injectErrorHandler(ActivityDataCardPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(ActivityDataCardPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectApplication(ActivityDataCardPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectFriends(ActivityDataCardPresenter instance, List<FriendsBean> friends) {
    instance.friends = friends;
  }
}
