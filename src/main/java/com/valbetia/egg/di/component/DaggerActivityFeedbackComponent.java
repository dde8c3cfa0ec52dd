/*
 * Wires ActivityFeedback's dependencies from an ActivityFeedbackModule and an AppComponent. The
 * repository manager flows into the cached model, which the module turns into a FeedbackModel.
 * That model, the module's PageView and three app-wide objects feed a presenter created once per
 * component. inject sets the presenter, a cached loading dialog and a gson read directly from
 * AppComponent. Unlike the edit-phone component, the presenter takes no gson provider. Calls must
 * go builder(), both setters, build(), then inject.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.contract.PageView;
import com.valbetia.egg.di.factory.ActivityFeedbackLoadingDialogFactory;
import com.valbetia.egg.di.factory.ActivityFeedbackModelBindingFactory;
import com.valbetia.egg.di.factory.ActivityFeedbackModule;
import com.valbetia.egg.di.factory.ActivityFeedbackViewFactory;
import com.valbetia.egg.mvp.model.ActivityFeedbackModel;
import com.valbetia.egg.mvp.model.ActivityFeedbackModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityFeedbackPresenter;
import com.valbetia.egg.mvp.presenter.FeedbackPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityFeedback;
import com.valbetia.egg.mvp.ui.activity.FeedbackMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for ActivityFeedback from an ActivityFeedbackModule and an AppComponent. Instances come
 * only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityFeedbackComponent implements ActivityFeedbackInjector {
  /**
   * Uncached. Each get() calls appComponent.repositoryManager(), and only the model factory uses
   * it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The model is created on the first get() and reused after that, including by
   * dataServiceProvider.
   */
  private javax.inject.Provider<ActivityFeedbackModel> modelProvider;

  /**
   * The module wraps the cached model, so the presenter's FeedbackModel always rests on one model
   * instance.
   */
  private javax.inject.Provider<FeedbackModel> dataServiceProvider;

  /**
   * Supplied by the module only and cached as one PageView per component.
   */
  private javax.inject.Provider<PageView> dataRepositoryProvider;

  /**
   * These three providers hit AppComponent on every get() and throw NullPointerException on a null
   * result.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Takes five providers. The presenter is built on the first inject and that instance is reused
   * for every later inject on this component.
   */
  private javax.inject.Provider<ActivityFeedbackPresenter> presenterProvider;

  /**
   * Cached, so all injections through this component receive the same LoadingDialog.
   */
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Stored last; injectActivity reads gson from it directly.
   */
  private AppComponent appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * AppComponent before initialize runs.
   */
  private DaggerActivityFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityFeedbackModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityFeedbackModelBindingFactory.create(builder.activityFeedbackModule, this.modelProvider));

    this.dataRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ActivityFeedbackViewFactory.create(builder.activityFeedbackModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider));

    this.loadingDialogProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityFeedbackLoadingDialogFactory.create(builder.activityFeedbackModule));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivityFeedback activity) {
    // The value returned by injectActivity is not used.
    injectActivity(activity);
  }

  /**
   * Sets the presenter, then the dialog, then gson. A null gson from AppComponent throws
   * NullPointerException with the presenter and dialog already assigned.
   */
  private ActivityFeedback injectActivity(ActivityFeedback instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FeedbackMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    FeedbackMembersInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until setFeedbackModule runs; build() refuses to proceed without it.
     */
    private ActivityFeedbackModule activityFeedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails here, naming its canonical class,
     * instead of failing during injection.
     */
    public ActivityFeedbackInjector build() {
      if (activityFeedbackModule == null) {
        throw new IllegalStateException(
            ActivityFeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityFeedbackComponent(this);
    }

    public Builder setFeedbackModule(ActivityFeedbackModule activityFeedbackModule) {
      // Null throws NullPointerException immediately. Repeated calls overwrite, and this is
      // returned for chaining.
      dagger.internal.Preconditions.checkNotNull(activityFeedbackModule);
      this.activityFeedbackModule = activityFeedbackModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected at once; the last non-null value is kept.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.application() again and returns that value at call time.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Calls appComponent.appManager() on each get() and rejects null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Calls appComponent.rxErrorHandler() on each get() and rejects null.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on each get(); only the model factory uses it.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
