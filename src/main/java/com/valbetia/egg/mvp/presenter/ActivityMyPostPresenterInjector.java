/*
 * Static setters that assign the error handler, the list of posts and the Gson instance straight
 * onto the matching fields of an ActivityMyPostPresenter. Each call overwrites whatever reference
 * the field held.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityMyPostPresenterInjector {

    public static void injectErrorHandler(ActivityMyPostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectPosts(ActivityMyPostPresenter instance, List<Post> posts) {
        instance.posts = posts;
    }

    public static void injectGson(ActivityMyPostPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
