/*
 * Builds FragmentTopicPresenter instances for Dagger. Seven providers are held, and get() forwards
 * them to newInstance. newInstance constructs the presenter from PostDetailModel and
 * PostDetailView2. It then sets five members through FragmentTopicPresenterMembersInjector: error
 * handler, app manager, application, Gson and a List of Post. The list comes from the graph
 * instead of being created by the presenter, so whatever list the binding supplies is the one the
 * presenter keeps.
 */
package com.valbetia.egg.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.contract.PostDetailView2;
import com.valbetia.egg.mvp.model.entity.bean.Post;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentTopicPresenterFactory implements Factory<FragmentTopicPresenter> {
  /**
   * The first two providers feed the constructor; the other five feed member injection.
   */
  private final Provider<PostDetailModel> firstModelProvider;
  private final Provider<PostDetailView2> secondModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * Supplies the post list that the presenter stores in its posts field.
   */
  private final Provider<List<Post>> postListProvider;

  public FragmentTopicPresenterFactory(Provider<PostDetailModel> firstModelProvider, Provider<PostDetailView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<List<Post>> postListProvider) {

    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.postListProvider = postListProvider;
  }

  /**
   * Stores providers only, deferring every lookup to get().
   */
  public static FragmentTopicPresenterFactory create(Provider<PostDetailModel> firstModelProvider, Provider<PostDetailView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<List<Post>> postListProvider) {
    return new FragmentTopicPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider, postListProvider);
  }

  public static FragmentTopicPresenter newInstance(Provider<PostDetailModel> firstModelProvider, Provider<PostDetailView2> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<List<Post>> postListProvider) {
    // Constructor arguments come first; the five member values are fetched and written only after
    // this returns.
    FragmentTopicPresenter result = new FragmentTopicPresenter(firstModelProvider.get(), secondModelProvider.get());
    FragmentTopicPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    FragmentTopicPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    FragmentTopicPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    FragmentTopicPresenterMembersInjector.injectGson(result, gsonProvider.get());
    // Runs last, so the post list is the final member set before the presenter is returned.
    FragmentTopicPresenterMembersInjector.injectPostList(result, postListProvider.get());
    return result;
  }

  @Override
  public FragmentTopicPresenter get() {
    // Each call builds a new presenter. Whether presenters share one post list depends on how that
    // list is bound.
    return newInstance(firstModelProvider, secondModelProvider, errorHandlerProvider, appManagerProvider, applicationProvider, gsonProvider, postListProvider);
  }
}
