/*
 * Builds FragmentHollowPresenter instances from five providers. The model and view go into the
 * constructor, and the error handler, post list and Gson are then supplied through
 * FragmentHollowPresenterMembersInjector. create wraps the providers in a factory whose get
 * delegates to the static newFragmentHollowPresenter. Each get therefore asks every provider again
 * and constructs a new presenter.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostListView2;
import com.valbetia.egg.contract.PostModel2;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentHollowPresenter_Factory implements Factory<FragmentHollowPresenter> {
  private final Provider<PostModel2> modelProvider;

  private final Provider<PostListView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<List<Post>> postsProvider;

  private final Provider<Gson> gsonProvider;

  public FragmentHollowPresenter_Factory(
      Provider<PostModel2> modelProvider,
      Provider<PostListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> postsProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.postsProvider = postsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No instance is cached, so two get calls return two distinct presenters.
   */
  @Override
  public FragmentHollowPresenter get() {
    return newFragmentHollowPresenter(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  public static FragmentHollowPresenter_Factory create(
      Provider<PostModel2> modelProvider,
      Provider<PostListView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Post>> postsProvider,
      Provider<Gson> gsonProvider) {
    return new FragmentHollowPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  public static FragmentHollowPresenter newFragmentHollowPresenter(Provider<PostModel2> modelProvider, Provider<PostListView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<Post>> postsProvider, Provider<Gson> gsonProvider) {
    // The constructor runs before any injector call, so it cannot rely on errorHandler, posts or
    // gson; the three setters run afterwards in a fixed order on the finished object.
    FragmentHollowPresenter fragmentHollowPresenter = new FragmentHollowPresenter(modelProvider.get(), viewProvider.get());
    FragmentHollowPresenterMembersInjector.injectErrorHandler(fragmentHollowPresenter, errorHandlerProvider.get());
    FragmentHollowPresenterMembersInjector.injectPosts(fragmentHollowPresenter, postsProvider.get());
    FragmentHollowPresenterMembersInjector.injectGson(fragmentHollowPresenter, gsonProvider.get());
    return fragmentHollowPresenter;
  }
}
