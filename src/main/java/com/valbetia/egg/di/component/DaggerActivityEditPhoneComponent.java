/*
 * Wires ActivityEditPhone's dependencies. The builder takes a module and an AppComponent, and
 * initialize chains providers from the repository manager through the model and the module's
 * bindings to the presenter. inject then hands the presenter, loading dialog and gson to the
 * activity. App-wide objects are fetched from AppComponent on each get(). The model, module
 * bindings, presenter and dialog are wrapped in DoubleCheck, so each is created once per component
 * instance and then reused. Calls must go builder(), both setters, build(), then inject, and a
 * second build() yields a separate graph with its own presenter.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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
 * Builds the graph for ActivityEditPhone from an ActivityEditPhoneModule and an AppComponent. Instances
 * come only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityEditPhoneComponent implements ActivityEditPhoneInjector {
  /**
   * Uncached: reads appComponent.repositoryManager() on each get(). The model factory is its only
   * consumer here.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The model is built on the first get() and that single instance feeds dataServiceProvider
   * afterwards.
   */
  private javax.inject.Provider<ActivityEditPhoneModel> modelProvider;

  /**
   * The module builds this from the cached model, so the presenter's UserAccountModel argument
   * always wraps that same model.
   */
  private javax.inject.Provider<UserAccountModel> dataServiceProvider;

  /**
   * Comes from the module alone and is cached, so every get() returns one ProfileEditView.
   */
  private javax.inject.Provider<ProfileEditView> dataRepositoryProvider;

  /**
   * This and the next two providers read AppComponent on every get(), never cache, and throw
   * NullPointerException if AppComponent returns null.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Used only as the presenter's last argument. injectActivity fetches gson from appComponent
   * directly instead.
   */
  private GsonProvider gsonProvider;

  /**
   * The factory receives providers rather than values. DoubleCheck creates the presenter on the
   * first inject, and every later inject on this component receives that same presenter.
   */
  private javax.inject.Provider<ActivityEditPhonePresenter> presenterProvider;

  /**
   * Cached, so repeated injections through this component share one LoadingDialog.
   */
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Assigned last in initialize; only injectActivity reads it.
   */
  private AppComponent appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * AppComponent before initialize runs.
   */
  private DaggerActivityEditPhoneComponent(Builder builder) {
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
            ActivityEditPhoneModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideEditPhoneModelFactory.create(builder.activityEditPhoneModule, this.modelProvider));

    this.dataRepositoryProvider =
        dagger.internal.DoubleCheck.provider(BaseViewFactory.create(builder.activityEditPhoneModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityEditPhonePresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider,
                this.gsonProvider));

    this.loadingDialogProvider =
        dagger.internal.DoubleCheck.provider(FragmentBaseLoadingDialogFactory.create(builder.activityEditPhoneModule));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActivityEditPhone activity) {
    // The instance returned by injectActivity is discarded.
    injectActivity(activity);
  }

  /**
   * Sets the presenter first, which builds the model chain on first use, then the dialog, then
   * gson. If AppComponent returns a null gson, NullPointerException is thrown after the presenter
   * and dialog are already set.
   */
  private ActivityEditPhone injectActivity(ActivityEditPhone instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    EditPhoneMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    EditPhoneMembersInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    /**
     * Null until setEditPhoneModule runs; build() throws IllegalStateException if it is still
     * null.
     */
    private ActivityEditPhoneModule activityEditPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails here, naming its canonical class,
     * not later during injection.
     */
    public ActivityEditPhoneInjector build() {
      if (activityEditPhoneModule == null) {
        throw new IllegalStateException(
            ActivityEditPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityEditPhoneComponent(this);
    }

    public Builder setEditPhoneModule(ActivityEditPhoneModule activityEditPhoneModule) {
      // A null argument fails right away with NullPointerException. A second call replaces the
      // earlier module, and returning this allows chaining.
      dagger.internal.Preconditions.checkNotNull(activityEditPhoneModule);
      this.activityEditPhoneModule = activityEditPhoneModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the last call wins.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.gson() again, so callers see whatever it returns
   * at that moment.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson sGson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(sGson, "Cannot return null from a non-@Nullable component method");
      return sGson;
    }
  }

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
   * Re-reads appComponent.appManager() on each get(), with the same null check.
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
   * Re-reads appComponent.rxErrorHandler() on each get(); a null result throws
   * NullPointerException.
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
   * Feeds only the model factory, and calls repositoryManager() on every get().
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
