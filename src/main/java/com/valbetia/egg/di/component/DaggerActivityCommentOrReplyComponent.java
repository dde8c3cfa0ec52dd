/*
 * Assembles the presenter and loading dialog for ActivityCommentOrReplyActivity from a
 * CommentOrReplyModule and an AppComponent, and the Builder requires both. Its presenter takes
 * only the contract model, the view and the RxErrorHandler. So just two nested providers reach
 * into the AppComponent: one for the repository manager behind the model and one for the error
 * handler. Model, contract model, view, presenter and dialog are DoubleCheck-cached and built once
 * per component, and inject hands the presenter and dialog to the activity.
 */
package com.valbetia.egg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.contract.RefreshView;
import com.valbetia.egg.contract.ReplyModel2;
import com.valbetia.egg.di.factory.CommentOrReplyLoadingDialogFactory;
import com.valbetia.egg.di.factory.CommentOrReplyModelFactory;
import com.valbetia.egg.di.factory.CommentOrReplyModule;
import com.valbetia.egg.di.factory.CommentOrReplyViewFactory;
import com.valbetia.egg.mvp.model.ActivityCommentOrReplyModel;
import com.valbetia.egg.mvp.model.ActivityCommentOrReplyModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityCommentOrReplyPresenter;
import com.valbetia.egg.mvp.presenter.CommentOrReplyPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivity;
import com.valbetia.egg.mvp.ui.activity.ActivityCommentOrReplyActivityMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityCommentOrReplyComponent implements ActivityCommentOrReplyInjector {
  private DataManagerProvider dataManagerProvider;
  private javax.inject.Provider<ActivityCommentOrReplyModel> modelProvider;
  private javax.inject.Provider<ReplyModel2> contractModelProvider;
  private javax.inject.Provider<RefreshView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private javax.inject.Provider<ActivityCommentOrReplyPresenter> getPresenterProvider;
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter through the base activity's injector, then the loading dialog through the
   * activity's members injector. Both values are cached, so repeated injections with one component
   * share them.
   */
  private ActivityCommentOrReplyActivity injectActivityCommentOrReply(
      ActivityCommentOrReplyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    ActivityCommentOrReplyActivityMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private DaggerActivityCommentOrReplyComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // The model must exist before the contract model, which is built from it, and the contract
    // model before the presenter.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ActivityCommentOrReplyModelFactory.create(dataManagerProvider));
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(CommentOrReplyModelFactory.create(builder.commentOrReplyModule, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(CommentOrReplyViewFactory.create(builder.commentOrReplyModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Factory arguments in order are contract model, view and error handler. Each is assigned
    // above, since create takes the fields' current values.
    this.getPresenterProvider = dagger.internal.DoubleCheck.provider(CommentOrReplyPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider));
    // Built from the module alone; it comes after the presenter only by position and does not
    // depend on it.
    this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(CommentOrReplyLoadingDialogFactory.create(builder.commentOrReplyModule));
  }

  @Override
  public void inject(ActivityCommentOrReplyActivity activity) {
    injectActivityCommentOrReply(activity);
  }

  /**
   * Each get() calls appComponent.rxErrorHandler() again and throws NullPointerException if it
   * gives null.
   */
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  // Supplies the dependency the model factory is built from.
  private static final class DataManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The repository manager is fetched on each get(), and a null result stops with
      // NullPointerException before the model factory can use it.
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Both setters reject null, and build() refuses to run until each input has been set.
   */
  public static final class Builder {
    private CommentOrReplyModule commentOrReplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityCommentOrReplyInjector build() {
      // Checked in this order, so with neither input set the message names CommentOrReplyModule.
      if (commentOrReplyModule == null) {
        throw new IllegalStateException(CommentOrReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityCommentOrReplyComponent(this);
    }

    public Builder commentOrReplyModule(CommentOrReplyModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.commentOrReplyModule = module;
      return this;
    }

    /**
     * A later call replaces an earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
