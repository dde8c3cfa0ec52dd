package com.valbetia.egg.di.component;

import com.jess.arms.a.a.a_2;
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

/**
 * Builds providers for the comment-or-reply activity; inject sets its presenter and loading
 * dialog. Instances come only from Builder.build.
 */
public final class DaggerActivityCommentOrReplyComponent implements ActivityCommentOrReplyInjector {
  private DataManagerProvider dataManagerProvider;
  private e.a.a_2<ActivityCommentOrReplyModel> modelProvider;
  private e.a.a_2<ReplyModel2> contractModelProvider;
  private e.a.a_2<RefreshView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private e.a.a_2<ActivityCommentOrReplyPresenter> getPresenterProvider;
  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set first, then the activity's loading dialog. Each comes from a get() call
   * made here.
   */
  private ActivityCommentOrReplyActivity injectActivityCommentOrReply(
      ActivityCommentOrReplyActivity instance) {
    com.jess.arms.base.b_2.a(instance, getPresenterProvider.get());
    ActivityCommentOrReplyActivityMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private DaggerActivityCommentOrReplyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each line feeds providers assigned above it. The model needs the data manager and the contract
   * model needs the model, so reordering passes null into a factory.
   */
  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    this.modelProvider = c.a.a_2.b(ActivityCommentOrReplyModelFactory.create(dataManagerProvider));
    this.contractModelProvider = c.a.a_2.b(CommentOrReplyModelFactory.create(builder.commentOrReplyModule, modelProvider));
    this.viewProvider = c.a.a_2.b(CommentOrReplyViewFactory.create(builder.commentOrReplyModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This presenter takes only three providers, so no repository manager or application provider
    // is built in this component.
    this.getPresenterProvider = c.a.a_2.b(CommentOrReplyPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider));
    this.loadingDialogProvider = c.a.a_2.b(CommentOrReplyLoadingDialogFactory.create(builder.commentOrReplyModule));
  }

  @Override
  public void inject(ActivityCommentOrReplyActivity activity) {
    injectActivityCommentOrReply(activity);
  }

  private static final class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.c();
      c.a.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  // Supplies the dependency the model factory is built from.
  private static final class DataManagerProvider implements e.a.a_2<com.jess.arms.c.k> {
    private final a_2 appComponent;

    DataManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k manager = appComponent.h();
      c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  public static final class Builder {
    private CommentOrReplyModule commentOrReplyModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module or the app component is unset, checking the
     * module first.
     */
    public ActivityCommentOrReplyInjector build() {
      if (commentOrReplyModule == null) {
        throw new IllegalStateException(CommentOrReplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityCommentOrReplyComponent(this);
    }

    /**
     * Chainable; a second call replaces the earlier module.
     */
    public Builder commentOrReplyModule(CommentOrReplyModule module) {
      c.a.d_2.a(module);
      this.commentOrReplyModule = module;
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
