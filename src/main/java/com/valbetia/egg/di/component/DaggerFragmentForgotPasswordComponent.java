/*
 * Assembles the presenter and loading dialog for FragmentForgotPassword from a
 * ForgotPasswordModule and an AppComponent, and the Builder requires both. initialize chains
 * providers in dependency order, from the repository manager to the model and then the contract
 * model. Last comes a presenter that also takes the view, RxErrorHandler, AppManager, Application
 * and a Gson instance. The model, contract model, view, presenter and dialog are
 * DoubleCheck-cached, so each is built once per component. The five nested providers instead query
 * the AppComponent on each get(). inject passes the cached presenter and dialog to the fragment's
 * setters.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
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

public final class DaggerFragmentForgotPasswordComponent implements ForgotPasswordFragmentInjector {
  private DataManagerProvider dataManagerProvider;
  private javax.inject.Provider<FragmentForgotPasswordModel> modelProvider;
  private javax.inject.Provider<SmsModel> contractModelProvider;
  private javax.inject.Provider<InputView> viewProvider;
  private RxErrorHandlerProvider rxErrorHandlerProvider;
  private RepositoryManagerProvider repositoryManagerProvider;
  private ApplicationProvider applicationProvider;
  /**
   * Holds a Gson provider that only the presenter factory uses.
   */
  private GsonProvider gsonProvider;
  private javax.inject.Provider<FragmentForgotPasswordPresenter> getPresenterProvider;
  private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter through BaseMyFragment's injector, then the loading dialog. Both come from
   * cached providers, so one component always hands out the same two objects.
   */
  private FragmentForgotPassword injectFragmentForgotPassword(FragmentForgotPassword instance) {
    BaseMyFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    FragmentForgotPassword_MembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }

  private DaggerFragmentForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(Builder builder) {
    this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
    // Each create call captures the providers as they are now, so the order repository manager,
    // model, contract model must hold. Swapping two of these lines would pass null forward.
    this.modelProvider = dagger.internal.DoubleCheck.provider(FragmentForgotPasswordModelFactory.create(dataManagerProvider));
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(ForgotPasswordModelBindingFactory.create(builder.forgotPasswordModule, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(ForgotPasswordViewFactory.create(builder.forgotPasswordModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The application-level providers are plain and uncached, so each get() queries the
    // AppComponent again.
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The six inputs, in order, are contract model, view, RxErrorHandler, AppManager, Application
    // and Gson.
    this.getPresenterProvider = dagger.internal.DoubleCheck.provider(FragmentForgotPasswordPresenter_Factory.create(
        contractModelProvider, viewProvider, rxErrorHandlerProvider, repositoryManagerProvider, applicationProvider, gsonProvider));
    // The dialog is built from the module alone.
    this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(ForgotPasswordLoadingDialogFactory.create(builder.forgotPasswordModule));
  }

  @Override
  public void inject(FragmentForgotPassword fragment) {
    injectFragmentForgotPassword(fragment);
  }

  /**
   * Calls appComponent.gson() on every get() and passes the result with a null-return message before
   * returning it.
   */
  private static final class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Supplies the Application, the fifth presenter input, by calling appComponent.application() on
   * every get().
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
   * Supplies appComponent.appManager(), the fourth presenter input.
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
   * Supplies the RxErrorHandler, the third presenter input.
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
      // A null repository manager throws NullPointerException here, before the model factory can
      // use it.
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Both inputs are required. The setters reject null, and build() rejects any input left unset,
   * checking ForgotPasswordModule first.
   */
  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ForgotPasswordFragmentInjector build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentForgotPasswordComponent(this);
    }

    public Builder forgotPasswordModule(ForgotPasswordModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.forgotPasswordModule = module;
      return this;
    }

    /**
     * A later call replaces the earlier AppComponent, because build() uses the one set last.
     */
    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
