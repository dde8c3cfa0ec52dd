package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly onto FragmentTopicPresenter fields. They
 * perform no checks and overwrite any earlier value.
 */
public final class FragmentTopicPresenterMembersInjector implements b_2<FragmentTopicPresenter> {
  public static void injectErrorHandler(FragmentTopicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentTopicPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentTopicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(FragmentTopicPresenter instance, j gson) {
    instance.gson = gson;
  }

  /**
   * The list reference itself is stored, so the presenter and the provider's owner share the same
   * list.
   */
  public static void injectPostList(FragmentTopicPresenter instance, List<Post> postList) {
    instance.mPostList = postList;
  }
}
