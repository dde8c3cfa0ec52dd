package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for five members of FragmentTopicPresenter, called by
 * FragmentTopicPresenterFactory after construction. Each is a direct field assignment with no null
 * checks.
 */
public final class FragmentTopicPresenterMembersInjector {
  public static void injectErrorHandler(FragmentTopicPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FragmentTopicPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FragmentTopicPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(FragmentTopicPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPostList(FragmentTopicPresenter instance, List<Post> postList) {
    // Stores the given reference rather than a copy, so the presenter and the provider's caller
    // hold the same List object.
    instance.posts = postList;
  }
}
