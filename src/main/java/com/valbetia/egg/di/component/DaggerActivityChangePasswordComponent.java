/*
 * Assembles the presenter and loading dialog for ActivityChangePassword from a
 * ChangePasswordModule and an AppComponent, and the Builder requires both before build().
 * initialize creates provider objects in dependency order. The repository manager feeds the model,
 * the model feeds the contract model, and the contract model, view, RxErrorHandler, AppManager and
 * Application together feed the presenter. The model, contract model, view, presenter and dialog
 * are wrapped in DoubleCheck, so each is built once per component. The small nested providers
 * query the AppComponent on every get(). inject then passes the presenter and dialog to the
 * activity's field setters.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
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

public final class DaggerActivityChangePasswordComponent implements ActivityChangePasswordInjector {
  private DataManagerProvider dataManagerProvider;
  /**
   * initialize wraps this in DoubleCheck, so the first get() builds the model and every later
   * get() returns that same instance for this component's lifetime.
   */
  private javax.inject.Provider<ActivityChangePasswordModel> modelProvider;
  private javax.inject.Provider<PasswordModel> contractModelProvider;
  private javax.inject.Provider<ProgressView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Its first get() pulls the contract model, view, error handler, AppManager and Application
   * through the providers above, then caches the presenter it receives.
   */
  private javax.inject.Provider<ActivityChangePasswordPresenter> getPresenterProvider;
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Callers chain changePasswordModule and appComponent on the returned Builder and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter through the base activity's injector, then the loading dialog. Both
   * providers are cached, so a second activity injected by the same component gets the same
   * presenter and dialog.
   */
  private ActivityChangePassword injectActivityChangePassword(ActivityChangePassword instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    PasswordMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  /**
   * Only Builder.build() reaches this, after both inputs have been checked for null, so initialize
   * reads them without further checks.
   */
  private DaggerActivityChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Each factory receives the current value of the fields it is passed, so every provider must
    // be assigned before the line that uses it. Moving this line below the next would hand null to
    // ChangePasswordModelFactory.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ActivityChangePasswordModelFactory.create(dataManagerProvider));
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(ChangePasswordModelFactory.create(builder.changePasswordModule, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(ViewFactory.create(builder.changePasswordModule));
    // These three stay uncached. Each get() asks the AppComponent again and throws
    // NullPointerException with the shown message if it returns null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.getPresenterProvider = dagger.internal.DoubleCheck.provider(ChangePasswordPresenterFactory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider));
    // The dialog comes from the module alone and does not depend on the presenter chain.
    this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(LoadingDialogFactory2.create(builder.changePasswordModule));
  }

  @Override
  public void inject(ActivityChangePassword changePasswordActivity) {
    injectActivityChangePassword(changePasswordActivity);
  }

  /**
   * Defers AppComponent.application() until get() runs, so factories can take it as a Provider.
   */
  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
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
   * Returns appComponent.appManager(), which the presenter factory receives as its fourth
   * argument.
   */
  private static final class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager manager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Supplies the RxErrorHandler that the presenter factory takes as its third argument.
   */
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  // Supplies the dependency the model factory is built from.
  private static final class DataManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Looked up on each get(). A null from repositoryManager() stops here with
      // NullPointerException instead of reaching the model.
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Setters reject null at once, and build() rejects any input never set, so a component is never
   * built with a missing input.
   */
  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityChangePasswordInjector build() {
      // The module is checked first, so when both inputs are missing the exception names
      // ChangePasswordModule.
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityChangePasswordComponent(this);
    }

    /**
     * Calling this twice keeps the later module, because build() uses whatever is set at that
     * moment.
     */
    public Builder changePasswordModule(ChangePasswordModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.changePasswordModule = module;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
