package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.google.gson.j;
import com.valbetia.egg.contract.PostListView2;
import com.valbetia.egg.contract.PostModel2;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentHollowPresenter_Factory implements b_2<FragmentHollowPresenter> {
  private final a_2<PostModel2> modelProvider;

  private final a_2<PostListView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<List<Post>> postsProvider;

  private final a_2<j> gsonProvider;

  public FragmentHollowPresenter_Factory(
      a_2<PostModel2> modelProvider,
      a_2<PostListView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> postsProvider,
      a_2<j> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.postsProvider = postsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call builds a new presenter and resolves each provider once.
   */
  @Override
  public FragmentHollowPresenter get() {
    return newFragmentHollowPresenter(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  public static FragmentHollowPresenter_Factory create(
      a_2<PostModel2> modelProvider,
      a_2<PostListView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<List<Post>> postsProvider,
      a_2<j> gsonProvider) {
    return new FragmentHollowPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, postsProvider, gsonProvider);
  }

  public static FragmentHollowPresenter newFragmentHollowPresenter(a_2<PostModel2> modelProvider, a_2<PostListView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<List<Post>> postsProvider, a_2<j> gsonProvider) {
    // Only the model and view go through the constructor. The error handler, posts and gson are
    // injected after it returns, so they are still null while the constructor runs.
    FragmentHollowPresenter fragmentHollowPresenter = new FragmentHollowPresenter(modelProvider.get(), viewProvider.get());
    FragmentHollowPresenterMembersInjector.injectErrorHandler(fragmentHollowPresenter, errorHandlerProvider.get());
    FragmentHollowPresenterMembersInjector.injectPosts(fragmentHollowPresenter, postsProvider.get());
    FragmentHollowPresenterMembersInjector.injectGson(fragmentHollowPresenter, gsonProvider.get());
    return fragmentHollowPresenter;
  }
}
