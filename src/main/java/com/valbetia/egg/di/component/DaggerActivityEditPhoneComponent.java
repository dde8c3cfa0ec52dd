package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.j;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
import com.valbetia.egg.contract.ProfileEditView;
import com.valbetia.egg.contract.UserAccountModel;
import com.valbetia.egg.di.factory.ActivityEditPhoneModule;
import com.valbetia.egg.di.factory.BaseViewFactory;
import com.valbetia.egg.di.factory.FragmentBaseLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideEditPhoneModelFactory;
import com.valbetia.egg.mvp.model.ActivityEditPhoneModel;
import com.valbetia.egg.mvp.model.ActivityEditPhoneModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityEditPhonePresenter;
import com.valbetia.egg.mvp.presenter.ActivityEditPhonePresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityEditPhone;
import com.valbetia.egg.mvp.ui.activity.EditPhoneMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for ActivityEditPhone from an ActivityEditPhoneModule and an a_2. Instances
 * come only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityEditPhoneComponent implements ActivityEditPhoneInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private e.a.a_2<ActivityEditPhoneModel> modelProvider;

  private e.a.a_2<UserAccountModel> dataServiceProvider;

  private e.a.a_2<ProfileEditView> dataRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private e.a.a_2<ActivityEditPhonePresenter> presenterProvider;

  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  private a_2 appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * a_2 before initialize runs.
   */
  private DaggerActivityEditPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order follows dependencies: each factory gets providers created on earlier lines,
    // so reordering would pass null fields.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        c.a.a_2.b(
            ActivityEditPhoneModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        c.a.a_2.b(
            ProvideEditPhoneModelFactory.create(builder.activityEditPhoneModule, this.modelProvider));

    this.dataRepositoryProvider =
        c.a.a_2.b(BaseViewFactory.create(builder.activityEditPhoneModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Six providers in fixed order. This must come after gsonProvider and applicationProvider are
    // set.
    this.presenterProvider =
        c.a.a_2.b(
            ActivityEditPhonePresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider,
                this.gsonProvider));

    this.loadingDialogProvider =
        c.a.a_2.b(FragmentBaseLoadingDialogFactory.create(builder.activityEditPhoneModule));

    // Kept for injectActivity, which reads the gson value directly from it rather than through
    // gsonProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivityEditPhone activity) {
    injectActivity(activity);
  }

  /**
   * Presenter goes in first, then the loading dialog, then the gson value. inject discards the
   * returned instance.
   */
  private ActivityEditPhone injectActivity(ActivityEditPhone instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    EditPhoneMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    // Fetched again on every injection, not cached in this component.
    j gson = appComponent.b();
    c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    EditPhoneMembersInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    private ActivityEditPhoneModule activityEditPhoneModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and a_2 are required. A missing one fails here, naming its canonical class,
     * not later during injection.
     */
    public ActivityEditPhoneInjector build() {
      if (activityEditPhoneModule == null) {
        throw new IllegalStateException(
            ActivityEditPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityEditPhoneComponent(this);
    }

    public Builder setEditPhoneModule(ActivityEditPhoneModule activityEditPhoneModule) {
      c.a.d_2.a(activityEditPhoneModule);
      this.activityEditPhoneModule = activityEditPhoneModule;
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.b() again, so callers see whatever it returns
   * at that moment.
   */
  private static class GsonProvider implements e.a.a_2<j> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      j sGson = appComponent.b();
      c.a.d_2.a(sGson, "Cannot return null from a non-@Nullable component method");
      return sGson;
    }
  }

  /**
   * Like GsonProvider, delegates to appComponent on each get() without keeping the result.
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
