/*
 * Builds the dependency graph for ActivityFilter from an ActivityFilterModule and an AppComponent,
 * then hands the results to the activity. The Builder checks that both inputs are set. The private
 * constructor then wires providers in dependency order: the repository manager feeds the filter
 * model, the module turns that model into a FilterModel and supplies the FilterView, and these
 * join the error handler, AppManager and Application in the presenter factory. Graph providers are
 * wrapped in DoubleCheck, so one component instance makes at most one presenter and one loading
 * dialog. The four nested providers read the AppComponent again on every call.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.FilterModel;
import com.valbetia.egg.contract.FilterView;
import com.valbetia.egg.di.factory.ActivityFilterModelBindingFactory;
import com.valbetia.egg.di.factory.ActivityFilterModule;
import com.valbetia.egg.di.factory.ActivityFilterViewFactory;
import com.valbetia.egg.di.factory.FilterLoadingDialogFactory;
import com.valbetia.egg.mvp.model.ActivityFilterModel;
import com.valbetia.egg.mvp.model.ActivityFilterModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityFilterPresenter;
import com.valbetia.egg.mvp.presenter.FilterPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityFilter;
import com.valbetia.egg.mvp.ui.activity.FilterMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that injects ActivityFilter with its presenter and loading dialog.
public final class ActivityFilterComponent implements ActivityFilterInjector {
  /**
   * Reads the AppManager from the app component; the presenter factory receives it as its fourth
   * argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ActivityFilterModel> activityFilterModelProvider;

  /**
   * Holds the IRepositoryManager source on which the filter model factory is built.
   */
  private AppManagerProvider presenterProvider;

  /**
   * The module's binding that exposes the ActivityFilterModel through the FilterModel contract.
   */
  private Provider<FilterModel> filterRepositoryProvider;

  private Provider<FilterView> filterBinderProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Scoped with DoubleCheck, so repeated injections from this component receive the same presenter
   * object.
   */
  private Provider<ActivityFilterPresenter> filterPresenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;



  /**
   * Adapts AppComponent.application() to a Provider so factories can take it; nothing is cached,
   * and each get() asks the component again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNull turns a null from the component into a NullPointerException carrying this
      // message, instead of injecting null.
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
   * Delegates to injectActivityFilter; the activity it returns is ignored.
   */
  @Override
  public void inject(ActivityFilter activityFilter) {
    injectActivityFilter(activityFilter);
  }

  /**
   * Both the module and the AppComponent are required. The setters reject null at once with a
   * NullPointerException, and build rejects an unset value with an IllegalStateException.
   */
  public static final class Builder {
    private ActivityFilterModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().setAppComponent(c).build() without setModule fails at the first check,
     * and the message names ActivityFilterModule.
     */
    public ActivityFilterInjector build() {
      if (module == null) {
        throw new IllegalStateException(ActivityFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityFilterComponent(this);
    }
    public Builder setModule(ActivityFilterModule module) {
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
   * Order matters here: each factory keeps the provider objects passed to it, so any provider used
   * as an argument must be assigned first, or the factory would hold null.
   */
  private ActivityFilterComponent(final Builder builder) {
    this.presenterProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same instance afterwards.
    this.activityFilterModelProvider = DoubleCheck.provider(ActivityFilterModelFactory.create(presenterProvider));
    this.filterRepositoryProvider = DoubleCheck.provider(ActivityFilterModelBindingFactory.create(builder.module, activityFilterModelProvider));
    this.filterBinderProvider= DoubleCheck.provider(ActivityFilterViewFactory.create(builder.module));


    // These three read the AppComponent on each get(); they are set up here because the presenter
    // factory below needs them.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);


    // The arguments go in the order model binding, view, error handler, AppManager, Application;
    // this must match the factory's create signature.
    this.filterPresenterProvider = DoubleCheck.provider(FilterPresenterFactory.create(filterRepositoryProvider,
      filterBinderProvider, errorHandlerProvider, imageLoaderProvider,
      applicationProvider));
    this.loadingDialogProvider = DoubleCheck.provider(FilterLoadingDialogFactory.create(builder.module));
  }


  /**
   * Calling get() on the scoped providers creates the presenter and dialog on the first injection
   * and reuses them on later ones.
   */
  private ActivityFilter injectActivityFilter(ActivityFilter instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, filterPresenterProvider.get());
    FilterMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }
}
