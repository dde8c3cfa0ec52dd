package com.valbetia.egg.mvp.presenter;

import c.a.b_2;

import com.google.gson.j;
import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.contract.SubmitView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for the publish presenter. Unlike the other presenter factories, it injects only the
 * error handler and gson, with no app manager or application.
 */
public final class ActivityPublishPresenter_Factory implements b_2<ActivityPublishPresenter> {
  private final a_2<PostEditModel> modelProvider;

  private final a_2<SubmitView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<j> gsonProvider;

  public ActivityPublishPresenter_Factory(
      a_2<PostEditModel> modelProvider,
      a_2<SubmitView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<j> gsonProvider) {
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
      a_2<PostEditModel> modelProvider,
      a_2<SubmitView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<j> gsonProvider) {
    return new ActivityPublishPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, gsonProvider);
  }

  public static ActivityPublishPresenter newInstance(
      a_2<PostEditModel> modelProvider,
      a_2<SubmitView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<j> gsonProvider) {
    // Model and view go through the constructor. The error handler and then gson are set by field
    // injection, so neither is available while the constructor runs.
    ActivityPublishPresenter instance =
        new ActivityPublishPresenter(modelProvider.get(), viewProvider.get());
    ActivityPublishPresenter_MembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ActivityPublishPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
