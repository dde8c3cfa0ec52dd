package com.valbetia.egg.mvp.presenter;

import c.b_2;

import com.google.gson.j;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets ActivityMyPostPresenter fields after construction. The posts list is stored by reference,
 * not copied.
 */
public final class ActivityMyPostPresenterInjector implements b_2<ActivityMyPostPresenter> {

    public static void injectErrorHandler(ActivityMyPostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectPosts(ActivityMyPostPresenter instance, List<Post> posts) {
        instance.posts = posts;
    }

    public static void injectGson(ActivityMyPostPresenter instance, j gson) {
        instance.gson = gson;
    }
}
