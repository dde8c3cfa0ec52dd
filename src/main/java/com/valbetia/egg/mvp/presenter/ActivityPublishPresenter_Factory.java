/*
 * Creates ActivityPublishPresenter objects for Dagger from four providers. A PostEditModel and a
 * SubmitView go into the constructor, then newInstance injects the RxErrorHandler and the Gson
 * instance through ActivityPublishPresenter_MembersInjector. Unlike the other presenter factories
 * here, it supplies no app manager or application. Each get() builds a fresh presenter and reads
 * each provider once.
 */
package com.valbetia.egg.mvp.presenter;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.contract.SubmitView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityPublishPresenter_Factory implements Factory<ActivityPublishPresenter> {
  private final Provider<PostEditModel> modelProvider;

  private final Provider<SubmitView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the four providers without calling them; values are only requested when a presenter is
   * built.
   */
  public ActivityPublishPresenter_Factory(
      Provider<PostEditModel> modelProvider,
      Provider<SubmitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityPublishPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
  }

  public static ActivityPublishPresenter_Factory create(
      Provider<PostEditModel> modelProvider,
      Provider<SubmitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityPublishPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
  }

  public static ActivityPublishPresenter newInstance(
      Provider<PostEditModel> modelProvider,
      Provider<SubmitView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Gson> gsonProvider) {
    // The error handler is injected before Gson, and both happen only after the constructor
    // returns, since the injector assigns into the finished instance.
    ActivityPublishPresenter instance =
        new ActivityPublishPresenter(modelProvider.get(), viewProvider.get());
    ActivityPublishPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityPublishPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
