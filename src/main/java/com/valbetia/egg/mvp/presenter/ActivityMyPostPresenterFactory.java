/*
 * Supplies ActivityMyPostPresenter instances to Dagger from five providers. The constructor and
 * create only store them. get() passes them to newInstance, which builds the presenter from the
 * model and view and then hands the error handler, post list and Gson to
 * ActivityMyPostPresenterInjector.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostModel;
import com.valbetia.egg.contract.PostView;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new presenter; no instance is kept here.
 */
public final class ActivityMyPostPresenterFactory implements Factory<ActivityMyPostPresenter> {

    private final Provider<PostModel> modelProvider;

    private final Provider<PostView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<List<Post>> postsProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * No null checks; a null provider only fails when newInstance calls get() on it.
     */
    public ActivityMyPostPresenterFactory(Provider<PostModel> modelProvider,
                                          Provider<PostView> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<List<Post>> postsProvider,
                                          Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.postsProvider = postsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ActivityMyPostPresenterFactory create(Provider<PostModel> modelProvider,
                                                        Provider<PostView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<List<Post>> postsProvider,
                                                        Provider<Gson> gsonProvider) {
        return new ActivityMyPostPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                postsProvider, gsonProvider);
    }

    /**
     * Calls each provider's get() exactly once per presenter.
     */
    public static ActivityMyPostPresenter newInstance(Provider<PostModel> modelProvider,
                                                      Provider<PostView> viewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<List<Post>> postsProvider,
                                                      Provider<Gson> gsonProvider) {
        // The constructor needs the model and view. The remaining three go in only after it
        // returns, so the constructor cannot rely on them.
        ActivityMyPostPresenter presenter = new ActivityMyPostPresenter(modelProvider.get(), viewProvider.get());
        // Unlike the comment factory, which writes presenter fields directly, this one sets them
        // through ActivityMyPostPresenterInjector's static methods, in the order error handler,
        // posts, Gson.
        ActivityMyPostPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ActivityMyPostPresenterInjector.injectPosts(presenter, postsProvider.get());
        ActivityMyPostPresenterInjector.injectGson(presenter, gsonProvider.get());
        return presenter;
    }

    @Override
    public ActivityMyPostPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
    }
}
