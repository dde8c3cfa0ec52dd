package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.valbetia.egg.contract.PostDetailView;
import com.valbetia.egg.contract.ReplyPostModel;
import com.valbetia.egg.di.factory.CommentAdapterFactory;
import com.valbetia.egg.di.factory.CommentLayoutManagerFactory;
import com.valbetia.egg.di.factory.CommentLoadingDialogFactory;
import com.valbetia.egg.di.factory.PostModelFactory;
import com.valbetia.egg.di.factory.PostModule;
import com.valbetia.egg.di.factory.PostViewFactory;
import com.valbetia.egg.di.factory.ProvideMultiItemListFactory;
import com.valbetia.egg.mvp.model.ActivityPostModel;
import com.valbetia.egg.mvp.presenter.ActivityPostPresenter;
import com.valbetia.egg.mvp.presenter.PostPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityPost;
import com.valbetia.egg.mvp.ui.activity.PostMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterComment;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.ArrayList;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ActivityPost. The comment list is scoped, so the presenter and the adapter receive
 * the same list instance.
 */
public final class ActivityPostComponentImpl {
  private Provider<ActivityPostModel> activityPostModelProvider;

  private Provider<ReplyPostModel> modelProvider;

  private Provider<PostDetailView> viewProvider;

  private Provider<ArrayList<MultiItemEntity>> commentsProvider;

  private Provider<ActivityPostPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<AdapterComment> adapterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private ActivityPostComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any factory that captures it.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.activityPostModelProvider = DoubleCheck.provider(
        com.valbetia.egg.mvp.model.PostModelFactory.create(new Provider<com.jess.arms.integration.IRepositoryManager>() {
          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        }));
    this.modelProvider = DoubleCheck.provider(PostModelFactory.create(builder.postModule, activityPostModelProvider));
    this.viewProvider = DoubleCheck.provider(PostViewFactory.create(builder.postModule));
    this.commentsProvider = DoubleCheck.provider(ProvideMultiItemListFactory.create(builder.postModule));
    this.presenterProvider = DoubleCheck.provider(PostPresenterFactory.create(
        modelProvider,
        viewProvider,
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        },
        commentsProvider,
        new Provider<com.google.gson.Gson>() {
          @Override
          public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        }));
    this.layoutManagerProvider = DoubleCheck.provider(CommentLayoutManagerFactory.create(builder.postModule));
    // Must stay after commentsProvider is assigned, since the adapter captures that provider.
    this.adapterProvider = DoubleCheck.provider(CommentAdapterFactory.create(builder.postModule, commentsProvider));
    this.loadingDialogProvider = DoubleCheck.provider(CommentLoadingDialogFactory.create(builder.postModule));
    this.imageLoaderProvider = new Provider<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  /**
   * Sets the presenter, then the layout manager, adapter, loading dialog and image loader.
   */
  public void inject(ActivityPost instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PostMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    PostMembersInjector.injectCommentAdapter(instance, adapterProvider.get());
    PostMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    PostMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Both postModule and appComponent are required; build() throws IllegalStateException for any
   * left unset.
   */
  public static final class Builder {
    private PostModule postModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityPostComponentImpl build() {
      if (postModule == null) {
        throw new IllegalStateException(PostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityPostComponentImpl(this);
    }

    public Builder postModule(PostModule postModule) {
      this.postModule = Preconditions.checkNotNull(postModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
