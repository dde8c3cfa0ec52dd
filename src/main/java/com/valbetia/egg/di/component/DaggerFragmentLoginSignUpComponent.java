/*
 * Wires FragmentLoginSignUp's dependencies from a LoginSignUpModule and an AppComponent. The
 * repository manager feeds a cached model, which the module wraps as a RegisterModel. That model,
 * together with the module's InputFormView, the error handler, app manager, application and gson,
 * builds a presenter once per component. inject sets the presenter through the base fragment's
 * injector, then a cached loading dialog and a gson read straight from AppComponent. Calls must go
 * builder(), both setters, build(), then inject. Each build() gets its own cached presenter.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.InputFormView;
import com.valbetia.egg.contract.RegisterModel;
import com.valbetia.egg.di.factory.LoginSignUpModule;
import com.valbetia.egg.di.factory.ProvideLoginSignUpLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideLoginSignUpModelFactory;
import com.valbetia.egg.di.factory.ProvideLoginSignUpViewFactory;
import com.valbetia.egg.mvp.model.FragmentLoginSignUpModel;
import com.valbetia.egg.mvp.model.FragmentLoginSignUpModelFactory;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignUpPresenter;
import com.valbetia.egg.mvp.presenter.FragmentLoginSignUpPresenterFactory;
import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignUp;
import com.valbetia.egg.mvp.ui.fragment.FragmentLoginSignUpInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for FragmentLoginSignUp from a LoginSignUpModule and an AppComponent. Instances come
 * only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentLoginSignUpComponent implements LoginSignUpFragmentInjector {
  /**
   * Uncached. Each get() calls appComponent.repositoryManager(), for the model factory only.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The model is created once on the first get(); dataServiceProvider then reuses it.
   */
  private javax.inject.Provider<FragmentLoginSignUpModel> modelProvider;

  /**
   * The module wraps the cached model, so the presenter's RegisterModel always refers to that same
   * model.
   */
  private javax.inject.Provider<RegisterModel> dataServiceProvider;

  /**
   * Comes from the module and is cached as a single InputFormView for this component.
   */
  private javax.inject.Provider<InputFormView> dataRepositoryProvider;

  /**
   * This provider and the next three query AppComponent on every get(), never cache, and throw
   * NullPointerException when it returns null.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Passed only to the presenter factory. injectFragment takes gson from appComponent itself.
   */
  private GsonProvider gsonProvider;

  /**
   * Built from six providers on the first inject, then reused for every later injection on this
   * component.
   */
  private javax.inject.Provider<FragmentLoginSignUpPresenter> presenterProvider;

  /**
   * Cached, so every injection through this component shares one LoadingDialog.
   */
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Assigned last; injectFragment reads gson through it.
   */
  private AppComponent appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * AppComponent before initialize runs.
   */
  private DaggerFragmentLoginSignUpComponent(Builder builder) {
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
            FragmentLoginSignUpModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideLoginSignUpModelFactory.create(builder.loginSignUpModule, this.modelProvider));

    this.dataRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideLoginSignUpViewFactory.create(builder.loginSignUpModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FragmentLoginSignUpPresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider,
                this.gsonProvider));

    this.loadingDialogProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideLoginSignUpLoadingDialogFactory.create(builder.loginSignUpModule));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentLoginSignUp fragment) {
    // The fragment returned by injectFragment is ignored.
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first, which triggers the model chain on first use, then the loading
   * dialog, then gson. A null gson throws NullPointerException with the presenter and dialog
   * already in place.
   */
  private FragmentLoginSignUp injectFragment(FragmentLoginSignUp instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentLoginSignUpInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    FragmentLoginSignUpInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    /**
     * Null until setLoginSignUpModule runs; build() rejects the builder while it is unset.
     */
    private LoginSignUpModule loginSignUpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails here, naming its canonical class,
     * instead of failing later during injection.
     */
    public LoginSignUpFragmentInjector build() {
      if (loginSignUpModule == null) {
        throw new IllegalStateException(
            LoginSignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLoginSignUpComponent(this);
    }

    public Builder setLoginSignUpModule(LoginSignUpModule loginSignUpModule) {
      // A null module throws NullPointerException here. Later calls replace earlier ones, and this
      // is returned for chaining.
      dagger.internal.Preconditions.checkNotNull(loginSignUpModule);
      this.loginSignUpModule = loginSignUpModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rule; the most recent value is used at build().
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.gson() again and returns that value as it is at
   * call time.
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

  /**
   * Re-fetches appComponent.application() on each get() and throws on null.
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
   * Re-fetches appComponent.appManager() on each get() and throws on null.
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
   * Re-fetches appComponent.rxErrorHandler() on each get() and throws on null.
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
   * Re-fetches appComponent.repositoryManager() on each get(); only the model factory depends on
   * it.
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
