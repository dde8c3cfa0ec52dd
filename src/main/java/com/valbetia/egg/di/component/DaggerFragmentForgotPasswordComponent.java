package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.valbetia.egg.base.BaseMyFragment_MembersInjector;
import com.valbetia.egg.contract.InputView;
import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.di.factory.ForgotPasswordLoadingDialogFactory;
import com.valbetia.egg.di.factory.ForgotPasswordModelBindingFactory;
import com.valbetia.egg.di.factory.ForgotPasswordModule;
import com.valbetia.egg.di.factory.ForgotPasswordViewFactory;
import com.valbetia.egg.mvp.model.FragmentForgotPasswordModel;
import com.valbetia.egg.mvp.model.FragmentForgotPasswordModelFactory;
import com.valbetia.egg.mvp.presenter.FragmentForgotPasswordPresenter;
import com.valbetia.egg.mvp.presenter.FragmentForgotPasswordPresenter_Factory;
import com.valbetia.egg.mvp.ui.fragment.FragmentForgotPassword;
import com.valbetia.egg.mvp.ui.fragment.FragmentForgotPassword_MembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the providers for the forgot-password fragment once; inject sets its presenter and
 * loading dialog. Instances come only from Builder.build.
 */
public final class DaggerFragmentForgotPasswordComponent implements ForgotPasswordFragmentInjector {
  private DataManagerProvider dataManagerProvider;
  private e.a.a_2<FragmentForgotPasswordModel> modelProvider;
  private e.a.a_2<SmsModel> contractModelProvider;
  private e.a.a_2<InputView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  private GsonProvider gsonProvider;
  private e.a.a_2<FragmentForgotPasswordPresenter> getPresenterProvider;
  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter goes in first through the base fragment injector, then the fragment's own
   * loading dialog.
   */
  private FragmentForgotPassword injectFragmentForgotPassword(FragmentForgotPassword instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    FragmentForgotPassword_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private DaggerFragmentForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Providers are assigned in dependency order. A factory built before its source line would
   * receive a null field, so keep the data manager, model, contract model and presenter sequence.
   */
  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    this.modelProvider = c.a.a_2.b(FragmentForgotPasswordModelFactory.create(dataManagerProvider));
    this.contractModelProvider = c.a.a_2.b(ForgotPasswordModelBindingFactory.create(builder.forgotPasswordModule, modelProvider));
    this.viewProvider = c.a.a_2.b(ForgotPasswordViewFactory.create(builder.forgotPasswordModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Unlike the other components shown, this presenter takes a sixth dependency, so a Gson-backed
    // provider is built here from the app component.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Passed positionally: contract model, view, error handler, repository manager, application,
    // gson. Adding or reordering one must follow the factory's parameters.
    this.getPresenterProvider = c.a.a_2.b(FragmentForgotPasswordPresenter_Factory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider, gsonProvider));
    this.loadingDialogProvider = c.a.a_2.b(ForgotPasswordLoadingDialogFactory.create(builder.forgotPasswordModule));
  }

  @Override
  public void inject(FragmentForgotPassword fragment) {
    injectFragmentForgotPassword(fragment);
  }

  /**
   * Calls appComponent.b() on every get() and passes the result with a null-return message before
   * returning it.
   */
  private static final class GsonProvider implements e.a.a_2<com.google.gson.j> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.j get() {
      com.google.gson.j gson = appComponent.b();
      c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static final class ApplicationProvider implements e.a.a_2<Application> {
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

  private static final class RepositoryManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 manager = appComponent.f();
      c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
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
    private ForgotPasswordModule forgotPasswordModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must be set. The module is checked first, and a
     * missing one raises IllegalStateException naming its class.
     */
    public ForgotPasswordFragmentInjector build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentForgotPasswordComponent(this);
    }

    /**
     * Returns this builder for chaining; a repeated call keeps only the last module.
     */
    public Builder forgotPasswordModule(ForgotPasswordModule module) {
      c.a.d_2.a(module);
      this.forgotPasswordModule = module;
      return this;
    }

    /**
     * Same chaining rule: the last app component passed is the one used.
     */
    public Builder appComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
