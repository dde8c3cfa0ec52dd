package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.j;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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
 * Builds the graph for ActivityFeedback from an ActivityFeedbackModule and an a_2. Instances come
 * only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityFeedbackComponent implements ActivityFeedbackInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private e.a.a_2<ActivityFeedbackModel> modelProvider;

  private e.a.a_2<FeedbackModel> dataServiceProvider;

  private e.a.a_2<PageView> dataRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private e.a.a_2<ActivityFeedbackPresenter> presenterProvider;

  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  private a_2 appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * a_2 before initialize runs.
   */
  private DaggerActivityFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order follows dependencies: modelProvider needs this line, dataServiceProvider
    // needs modelProvider, and the presenter needs all five before it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        c.a.a_2.b(
            ActivityFeedbackModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        c.a.a_2.b(
            ActivityFeedbackModelBindingFactory.create(builder.activityFeedbackModule, this.modelProvider));

    this.dataRepositoryProvider =
        c.a.a_2.b(ActivityFeedbackViewFactory.create(builder.activityFeedbackModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Five providers without gson, yet the activity itself still receives a gson value during
    // injection.
    this.presenterProvider =
        c.a.a_2.b(
            FeedbackPresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider));

    this.loadingDialogProvider =
        c.a.a_2.b(
            ActivityFeedbackLoadingDialogFactory.create(builder.activityFeedbackModule));

    // Kept for injectActivity, which reads the gson value directly from it on each call.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivityFeedback activity) {
    injectActivity(activity);
  }

  /**
   * Presenter first, then the loading dialog, then the gson value. inject discards the returned
   * instance.
   */
  private ActivityFeedback injectActivity(ActivityFeedback instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    FeedbackMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    j gson = appComponent.b();
    c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    FeedbackMembersInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    private ActivityFeedbackModule activityFeedbackModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and a_2 are required. A missing one fails here, naming its canonical class,
     * instead of failing during injection.
     */
    public ActivityFeedbackInjector build() {
      if (activityFeedbackModule == null) {
        throw new IllegalStateException(
            ActivityFeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityFeedbackComponent(this);
    }

    public Builder setFeedbackModule(ActivityFeedbackModule activityFeedbackModule) {
      c.a.d_2.a(activityFeedbackModule);
      this.activityFeedbackModule = activityFeedbackModule;
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.a() again and returns that value at call time.
   */
  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      c.a.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class AppManagerProvider implements e.a.a_2<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 appManager = appComponent.f();
      c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.c();
      c.a.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class RepositoryManagerProvider implements e.a.a_2<k> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k repositoryManager = appComponent.h();
      c.a.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
