/*
 * Wires an ActivityLoadMoreReply: the Builder supplies a ReplyModule and an AppComponent, and
 * initialize() links providers from the AppComponent readers through the model to the presenter,
 * layout manager and adapter. Everything built from the module is wrapped in DoubleCheck, so
 * within one component it is created once and then reused, while the three AppComponent readers
 * look up again on every get(). The reply list provider is handed both to the presenter factory
 * and to the adapter factory, so any list either obtains from it is the same instance.
 * injectMembers sets the presenter, then the layout manager, then the adapter.
 */
package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.ReplyListModel;
import com.valbetia.egg.contract.ReplyListView;
import com.valbetia.egg.di.factory.LoadMoreReplyViewFactory;
import com.valbetia.egg.di.factory.ReplyAdapterFactory;
import com.valbetia.egg.di.factory.ReplyLayoutManagerFactory;
import com.valbetia.egg.di.factory.ReplyListFactory;
import com.valbetia.egg.di.factory.ReplyModule;
import com.valbetia.egg.di.factory.ReplyViewFactory;
import com.valbetia.egg.mvp.model.ActivityLoadMoreReplyModel;
import com.valbetia.egg.mvp.model.ActivityLoadMoreReplyModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.presenter.ActivityLoadMoreReplyPresenter;
import com.valbetia.egg.mvp.presenter.LoadMoreReplyPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityLoadMoreReply;
import com.valbetia.egg.mvp.ui.activity.LoadMoreReplyMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterLoadMoreReply;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityLoadMoreReplyComponent implements ActivityLoadMoreReplyInjector {
  private AppManagerProvider appManagerProvider;

  private Provider<ActivityLoadMoreReplyModel> activityLoadMoreReplyModelProvider;

  private Provider<ReplyListModel> replyModelProvider;

  private Provider<ReplyListView> replyViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Scoped list provider shared by the presenter and adapter factories; one List object per
   * component.
   */
  private Provider<List<Reply>> repliesProvider;

  private GsonProvider gsonProvider;

  private Provider<ActivityLoadMoreReplyPresenter> presenterProvider;

  /**
   * Cached like the other module bindings, so later injections through this component get the same
   * layout manager.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<AdapterLoadMoreReply> adapterProvider;

  private DaggerActivityLoadMoreReplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each provider field is set before a factory that takes
   * it is created, since the factory receives the field's value at that moment. Example:
   * repliesProvider is assigned before presenterProvider and adapterProvider, which both take it.
   */
  private void initialize(final Builder builder) {
    // Unscoped. It reads appComponent.repositoryManager() on every get(), with the same null rule as below.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.activityLoadMoreReplyModelProvider =
        DoubleCheck.provider(
            ActivityLoadMoreReplyModelFactory.create(
                appManagerProvider));
    // Built by LoadMoreReplyViewFactory from the module and the scoped ActivityLoadMoreReplyModel,
    // and typed as ReplyListModel.
    this.replyModelProvider =
        DoubleCheck.provider(
            LoadMoreReplyViewFactory.create(
                builder.replyModule, activityLoadMoreReplyModelProvider));
    this.replyViewProvider = DoubleCheck.provider(ReplyViewFactory.create(builder.replyModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repliesProvider = DoubleCheck.provider(ReplyListFactory.create(builder.replyModule));
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Takes providers, so the presenter factory sees the scoped model, view and list plus the
    // unscoped error handler and Gson readers.
    this.presenterProvider =
        DoubleCheck.provider(
            LoadMoreReplyPresenterFactory.create(
                replyModelProvider,
                replyViewProvider,
                errorHandlerProvider,
                repliesProvider,
                gsonProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(ReplyLayoutManagerFactory.create(builder.replyModule));
    // Receives the same repliesProvider instance as the presenter.
    this.adapterProvider =
        DoubleCheck.provider(
            ReplyAdapterFactory.create(
                builder.replyModule, repliesProvider));
  }

  /**
   * The helper's return value is dropped.
   */
  @Override
  public void injectMembers(ActivityLoadMoreReply instance) {
    injectActivityLoadMoreReply(instance);
  }

  /**
   * Presenter first; an exception from its chain, such as a null from the AppComponent, stops
   * before the layout manager and adapter are set.
   */
  private ActivityLoadMoreReply injectActivityLoadMoreReply(ActivityLoadMoreReply instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LoadMoreReplyMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    LoadMoreReplyMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.gson() on every get(). A null result throws NullPointerException.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager that the model factory receives.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, applied to appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needs both inputs before build(); setters throw NullPointerException on null, and build()
   * throws IllegalStateException for a missing one, checking replyModule first.
   */
  public static final class Builder {
    private ReplyModule replyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public ActivityLoadMoreReplyInjector build() {
      if (replyModule == null) {
        throw new IllegalStateException(ReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityLoadMoreReplyComponent(this);
    }

    /**
     * Returns this; calling again replaces the stored module.
     */
    public Builder replyModule(ReplyModule replyModule) {
      this.replyModule = Preconditions.checkNotNull(replyModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
