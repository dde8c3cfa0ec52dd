package com.valbetia.egg.di.component;

import android.app.Application;

import com.google.gson.j;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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
 * Builds the graph for FragmentLoginSignUp from a LoginSignUpModule and an a_2. Instances come
 * only from builder().build().
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentLoginSignUpComponent implements LoginSignUpFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private e.a.a_2<FragmentLoginSignUpModel> modelProvider;

  private e.a.a_2<RegisterModel> dataServiceProvider;

  private e.a.a_2<InputFormView> dataRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private e.a.a_2<FragmentLoginSignUpPresenter> presenterProvider;

  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  private a_2 appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which rejects a missing module or
   * a_2 before initialize runs.
   */
  private DaggerFragmentLoginSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned in dependency order: each factory below receives providers already
    // created above it, so moving a line upward would hand it a null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        c.a.a_2.b(
            FragmentLoginSignUpModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        c.a.a_2.b(
            ProvideLoginSignUpModelFactory.create(builder.loginSignUpModule, this.modelProvider));

    this.dataRepositoryProvider =
        c.a.a_2.b(
            ProvideLoginSignUpViewFactory.create(builder.loginSignUpModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // Takes six providers in this fixed order, so it has to follow the gson and application
    // providers it receives.
    this.presenterProvider =
        c.a.a_2.b(
            FragmentLoginSignUpPresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider,
                this.gsonProvider));

    this.loadingDialogProvider =
        c.a.a_2.b(
            ProvideLoginSignUpLoadingDialogFactory.create(builder.loginSignUpModule));

    // Kept for injectFragment, which reads the gson value directly from it rather than through
    // gsonProvider.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentLoginSignUp fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter first, then the loading dialog, then the gson value. inject ignores the
   * returned instance.
   */
  private FragmentLoginSignUp injectFragment(FragmentLoginSignUp instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FragmentLoginSignUpInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    // Fetched again on every injection, not cached in this component.
    j gson = appComponent.b();
    c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    FragmentLoginSignUpInjector.injectGson(instance, gson);
    return instance;
  }

  public static final class Builder {
    private LoginSignUpModule loginSignUpModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and a_2 are required. A missing one fails here, naming its canonical class,
     * instead of failing later during injection.
     */
    public LoginSignUpFragmentInjector build() {
      if (loginSignUpModule == null) {
        throw new IllegalStateException(
            LoginSignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentLoginSignUpComponent(this);
    }

    public Builder setLoginSignUpModule(LoginSignUpModule loginSignUpModule) {
      c.a.d_2.a(loginSignUpModule);
      this.loginSignUpModule = loginSignUpModule;
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.b() again and returns that value as it is at
   * call time.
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
