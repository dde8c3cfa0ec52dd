/*
 * Wires ActivityPublish to its presenter and loading dialog. initialize reads the AppComponent
 * from the builder and makes uncached providers for Gson, the repository manager and the error
 * handler. The repository manager and Gson feed the ActivityPublishModel, the module turns that
 * into a PostEditModel, and the model, SubmitView, error handler and Gson feed
 * ActivityPublishPresenter. The model, view, presenter and dialog providers are DoubleCheck, so
 * each is created once per component.
 */
package com.valbetia.egg.di.component;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.PostEditModel;
import com.valbetia.egg.contract.SubmitView;
import com.valbetia.egg.di.factory.ActivityPublishModule;
import com.valbetia.egg.di.factory.ProvidePublishLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvidePublishModelFactory;
import com.valbetia.egg.di.factory.ProvidePublishViewFactory;
import com.valbetia.egg.mvp.model.ActivityPublishModel;
import com.valbetia.egg.mvp.model.PublishModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityPublishPresenter;
import com.valbetia.egg.mvp.presenter.ActivityPublishPresenter_Factory;
import com.valbetia.egg.mvp.ui.activity.ActivityPublish;
import com.valbetia.egg.mvp.ui.activity.PublishMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ActivityPublish; inject sets its presenter and loading dialog. Instances come only
 * from Builder.build.
 */
public final class DaggerActivityPublishComponent {
  private Provider<ActivityPublishModel> activityPublishModelProvider;

  private Provider<PostEditModel> modelProvider;

  private Provider<SubmitView> viewProvider;

  private Provider<ActivityPublishPresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private; the only caller is Builder.build(), after both inputs pass its checks.
   */
  private DaggerActivityPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied into a final local so the anonymous providers below can capture it; they read it on
    // every get().
    final AppComponent appComponent = builder.appComponent;
    // One Gson provider is shared by the model factory and the presenter factory. It does not
    // cache, so each get() calls appComponent.gson() again.
    Provider<Gson> gsonProvider = new Provider<Gson>() {
      @Override
      public Gson get() {
        // A null from the AppComponent becomes a NullPointerException with this message, here and
        // in the two providers below.
        return Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.activityPublishModelProvider = DoubleCheck.provider(PublishModelFactory.create(
        new Provider<IRepositoryManager>() {
          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        }, gsonProvider));
    // Must follow activityPublishModelProvider, which it is given; if that were still null, the
    // factory would receive a null provider.
    this.modelProvider = DoubleCheck.provider(
        ProvidePublishModelFactory.create(builder.activityPublishModule, activityPublishModelProvider));
    this.viewProvider = DoubleCheck.provider(ProvidePublishViewFactory.create(builder.activityPublishModule));
    // Needs modelProvider and viewProvider assigned above. The error handler provider is made
    // inline and not kept in a field.
    this.presenterProvider = DoubleCheck.provider(ActivityPublishPresenter_Factory.create(
        modelProvider,
        viewProvider,
        new Provider<RxErrorHandler>() {
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        },
        gsonProvider));
    this.loadingDialogProvider = DoubleCheck.provider(
        ProvidePublishLoadingDialogFactory.create(builder.activityPublishModule));
  }

  /**
   * The presenter is set first, then the activity's loading dialog.
   */
  public void inject(ActivityPublish instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PublishMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Both activityPublishModule and appComponent are required; build() throws
   * IllegalStateException for any left unset.
   */
  public static final class Builder {
    private ActivityPublishModule activityPublishModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerActivityPublishComponent build() {
      if (activityPublishModule == null) {
        throw new IllegalStateException(ActivityPublishModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityPublishComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only fails for a setter that
     * was never called; the same holds for appComponent.
     */
    public Builder activityPublishModule(ActivityPublishModule activityPublishModule) {
      this.activityPublishModule = Preconditions.checkNotNull(activityPublishModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
