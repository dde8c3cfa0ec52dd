/*
 * Builds the dependency graph for ActivityHome from a HomeModule and an AppComponent, then injects
 * a presenter and a loading dialog into the activity. The Builder requires both inputs. The
 * constructor wires providers in dependency order: the repository manager feeds the home model,
 * the module exposes it as a CurrentUserModel and supplies the UserView, and these join the error
 * handler, AppManager and Application in the presenter factory. Graph providers are wrapped in
 * DoubleCheck, so each is built at most once per component instance. Injection of the presenter
 * goes through BaseMyActivity_MembersInjector.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.base.BaseMyActivity_MembersInjector;
import com.valbetia.egg.contract.CurrentUserModel;
import com.valbetia.egg.contract.UserView;
import com.valbetia.egg.di.factory.HomeModelFactory;
import com.valbetia.egg.di.factory.HomeModule;
import com.valbetia.egg.di.factory.ProvideAppLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideServiceFactory;
import com.valbetia.egg.mvp.model.ActivityHomeModel;
import com.valbetia.egg.mvp.model.ActivityHomeModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityHomePresenter;
import com.valbetia.egg.mvp.presenter.HomePresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityHome;
import com.valbetia.egg.mvp.ui.activity.HomeMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that injects ActivityHome with its presenter and loading dialog.
public final class ActivityHomeComponent implements ActivityHomeInjector {
  private Provider<ActivityHomeModel> activityHomeModelProvider;

  /**
   * Source of the IRepositoryManager that the home model factory is built on.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * Module binding that exposes the ActivityHomeModel through the CurrentUserModel contract.
   */
  private Provider<CurrentUserModel> currentUserModelProvider;

  private Provider<UserView> userViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Reads the AppManager from the app component, despite its name; the presenter factory takes it
   * as its fourth argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ActivityHomePresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;



  /**
   * Adapts AppComponent.application() to a Provider; nothing is cached, and each get() asks the
   * component again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the component becomes a NullPointerException with this message instead of an
      // injected null.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Fulfils the injector contract through injectMembers and delegates to injectActivityHome.
   */
  @Override
  public void injectMembers(ActivityHome instance) {
    injectActivityHome(instance);
  }

  /**
   * The module and the AppComponent are both required. A null passed to a setter fails with a
   * NullPointerException, and an unset value fails in build with an IllegalStateException.
   */
  public static final class Builder {
    private HomeModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build() on a fresh builder fails at the first check, and the message names
     * HomeModule.
     */
    public ActivityHomeInjector build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityHomeComponent(this);
    }
    public Builder setModule(HomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each factory keeps the provider objects passed to it, so every provider is assigned before the
   * factory that uses it; otherwise the factory would keep null.
   */
  private ActivityHomeComponent(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.activityHomeModelProvider = DoubleCheck.provider(ActivityHomeModelFactory.create(appManagerProvider));
    this.currentUserModelProvider= DoubleCheck.provider(HomeModelFactory.create(builder.module, activityHomeModelProvider));
    // The UserView comes from the module through ProvideServiceFactory and does not depend on the
    // model.
    this.userViewProvider= DoubleCheck.provider(ProvideServiceFactory.create(builder.module));


    // These read the AppComponent on each get() and are set up here to feed the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);


    // The argument order (model binding, view, error handler, AppManager, Application) must match
    // the create signature of HomePresenterFactory.
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(currentUserModelProvider,
      userViewProvider, errorHandlerProvider, imageLoaderProvider,
      applicationProvider));
    this.loadingDialogProvider = DoubleCheck.provider(ProvideAppLoadingDialogFactory.create(builder.module));
  }


  /**
   * Scoped get() calls create the presenter and dialog on the first injection and return the same
   * objects on later ones.
   */
  private ActivityHome injectActivityHome(ActivityHome instance) {
    BaseMyActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }
}
