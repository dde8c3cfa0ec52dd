package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.google.gson.j;
import com.jess.arms.c.f_2;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import e.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FragmentTopicPresenter from seven providers. Nothing here caches the result, so every
 * get() call returns a new presenter.
 */
public final class FragmentTopicPresenterFactory implements b_2<FragmentTopicPresenter> {
  private final a_2<PostDetailModel> firstModelProvider;
  private final a_2<PostDetailView2> secondModelProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<j> gsonProvider;
  private final a_2<List<Post>> postListProvider;

  /**
   * Only stores the providers. None of them is called until get() or newInstance runs.
   */
  public FragmentTopicPresenterFactory(a_2<PostDetailModel> firstModelProvider, a_2<PostDetailView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider, a_2<List<Post>> postListProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.postListProvider = postListProvider;
  }

  public static FragmentTopicPresenterFactory create(a_2<PostDetailModel> firstModelProvider, a_2<PostDetailView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider, a_2<List<Post>> postListProvider) {
    return new FragmentTopicPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider, postListProvider);
  }

  /**
   * The constructor takes only the model and the view. The other five fields are set afterwards
   * through FragmentTopicPresenterMembersInjector, so they are still unset while the constructor
   * body runs.
   */
  public static FragmentTopicPresenter newInstance(a_2<PostDetailModel> firstModelProvider, a_2<PostDetailView2> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f_2> appManagerProvider, a_2<Application> applicationProvider, a_2<j> gsonProvider, a_2<List<Post>> postListProvider) {
    FragmentTopicPresenter result = new FragmentTopicPresenter(firstModelProvider.get(), secondModelProvider.get());
    FragmentTopicPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FragmentTopicPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    FragmentTopicPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    FragmentTopicPresenterMembersInjector.injectGson(result, gsonProvider.get());
    // The list from postListProvider is assigned to mPostList by reference.
    FragmentTopicPresenterMembersInjector.injectPostList(result, postListProvider.get());
    return result;
  }

  @Override
  public FragmentTopicPresenter get() {
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider, postListProvider);
  }
}
