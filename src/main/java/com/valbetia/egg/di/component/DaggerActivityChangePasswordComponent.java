package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.valbetia.egg.contract.PasswordModel;
import com.valbetia.egg.contract.ProgressView;
import com.valbetia.egg.di.factory.ChangePasswordModelFactory;
import com.valbetia.egg.di.factory.ChangePasswordModule;
import com.valbetia.egg.di.factory.LoadingDialogFactory2;
import com.valbetia.egg.di.factory.ViewFactory;
import com.valbetia.egg.mvp.model.ActivityChangePasswordModel;
import com.valbetia.egg.mvp.model.ActivityChangePasswordModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityChangePasswordPresenter;
import com.valbetia.egg.mvp.presenter.ChangePasswordPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityChangePassword;
import com.valbetia.egg.mvp.ui.activity.PasswordMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the providers for the change-password activity once; inject sets its presenter and
 * loading dialog. Instances come only from Builder.build.
 */
public final class DaggerActivityChangePasswordComponent implements ActivityChangePasswordInjector {
  private DataManagerProvider dataManagerProvider;
  private e.a.a_2<ActivityChangePasswordModel> modelProvider;
  private e.a.a_2<PasswordModel> contractModelProvider;
  private e.a.a_2<ProgressView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  private e.a.a_2<ActivityChangePasswordPresenter> getPresenterProvider;
  private e.a.a_2<LoadingDialog> loadingDialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set before the loading dialog. Both values come from get() calls made during
   * injection.
   */
  private ActivityChangePassword injectActivityChangePassword(ActivityChangePassword instance) {
    com.jess.arms.base.b_2.a(instance, getPresenterProvider.get());
    PasswordMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private DaggerActivityChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each factory takes providers assigned above it here. Reordering the data manager, model,
   * contract model or presenter lines would pass a null field into a factory.
   */
  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    this.modelProvider = c.a.a_2.b(ActivityChangePasswordModelFactory.create(dataManagerProvider));
    this.contractModelProvider = c.a.a_2.b(ChangePasswordModelFactory.create(builder.changePasswordModule, modelProvider));
    this.viewProvider = c.a.a_2.b(ViewFactory.create(builder.changePasswordModule));
    // Backed by the app component, read again on every get(), and stored without the wrapping used
    // for module-based providers.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Five providers are passed positionally: contract model, view, error handler, repository
    // manager, application.
    this.getPresenterProvider = c.a.a_2.b(ChangePasswordPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider));
    // Needs only the module, so its position after the presenter line is not forced by any
    // dependency.
    this.loadingDialogProvider = c.a.a_2.b(LoadingDialogFactory2.create(builder.changePasswordModule));
  }

  @Override
  public void inject(ActivityChangePassword changePasswordActivity) {
    injectActivityChangePassword(changePasswordActivity);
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
    private ChangePasswordModule changePasswordModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set, checking the
     * module first.
     */
    public ActivityChangePasswordInjector build() {
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityChangePasswordComponent(this);
    }

    /**
     * Chainable; calling it again overwrites the module set before.
     */
    public Builder changePasswordModule(ChangePasswordModule module) {
      c.a.d_2.a(module);
      this.changePasswordModule = module;
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
