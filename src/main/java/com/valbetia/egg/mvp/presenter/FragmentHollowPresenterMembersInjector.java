/*
 * Static setters that place the error handler, the post list and the Gson instance into a
 * FragmentHollowPresenter's fields, replacing whatever was there; the post list is kept by
 * reference rather than copied.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentHollowPresenterMembersInjector {

  public static void injectErrorHandler(FragmentHollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPosts(FragmentHollowPresenter instance, List<Post> posts) {
    instance.posts = posts;
  }

  public static void injectGson(FragmentHollowPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
