/*
 * Wires ActivityPersonalIncome to its presenter and loading dialog through Dagger providers.
 * Builder collects a PersonalIncomeModule and an AppComponent, and build() checks that both are
 * set. The constructor then runs initialize, which chains the providers: the repository manager
 * feeds the personal-income model, that model feeds the IntegralModel, and the IntegralModel,
 * view, error handler, app manager and application feed the presenter. inject pulls the presenter
 * and the dialog from those providers and sets them on the activity.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.IntegralModel;
import com.valbetia.egg.contract.IntegralView;
import com.valbetia.egg.di.factory.PersonalIncomeLoadingDialogFactory;
import com.valbetia.egg.di.factory.PersonalIncomeModelFactory;
import com.valbetia.egg.di.factory.PersonalIncomeModule;
import com.valbetia.egg.di.factory.PersonalIncomeViewFactory;
import com.valbetia.egg.mvp.model.ActivityPersonalIncomeModel;
import com.valbetia.egg.mvp.presenter.ActivityPersonalIncomePresenter;
import com.valbetia.egg.mvp.presenter.IncomePresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityPersonalIncome;
import com.valbetia.egg.mvp.ui.activity.IncomeMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the object graph for ActivityPersonalIncome, built from a PersonalIncomeModule and an
 * AppComponent. Bindings wrapped in DoubleCheck are created on their first get() and reused for
 * the life of this component.
 */
public final class DaggerActivityPersonalIncomeComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks AppComponent.repositoryManager() again; any
   * caching is left to AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ActivityPersonalIncomeModel> activityPersonalIncomeModelProvider;

  private Provider<IntegralModel> integralModelProvider;

  private Provider<IntegralView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityPersonalIncomePresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerActivityPersonalIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ActivityPersonalIncome instance) {
    // The presenter is set before the dialog. Both providers are DoubleCheck, so injecting a
    // second activity with the same component hands it the same presenter and dialog instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    IncomeMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Every provider is assigned before the first factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Fully qualified because the imported PersonalIncomeModelFactory is the di.factory one used
    // next; this mvp.model one is given the repository manager provider and yields the
    // ActivityPersonalIncomeModel binding.
    this.activityPersonalIncomeModelProvider =
        DoubleCheck.provider(
            com.valbetia.egg.mvp.model.PersonalIncomeModelFactory.create(repositoryManagerProvider));
    this.integralModelProvider =
        DoubleCheck.provider(
            PersonalIncomeModelFactory.create(
                builder.personalIncomeModule, activityPersonalIncomeModelProvider));
    this.viewProvider =
        DoubleCheck.provider(PersonalIncomeViewFactory.create(builder.personalIncomeModule));
    // These three are plain delegates to AppComponent with no caching of their own.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            IncomePresenterFactory.create(
                integralModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // Depends only on the module, so its position among the other assignments does not matter.
    this.loadingDialogProvider =
        DoubleCheck.provider(PersonalIncomeLoadingDialogFactory.create(builder.personalIncomeModule));
  }

  public static final class Builder {
    /**
     * Required. The IntegralModel, view and loading dialog factories above all take this module.
     */
    private PersonalIncomeModule personalIncomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks only catch a setter that was never called, because the setters below already
     * reject null with a NullPointerException. For example, builder().appComponent(c).build()
     * throws IllegalStateException naming PersonalIncomeModule.
     */
    public DaggerActivityPersonalIncomeComponent build() {
      if (personalIncomeModule == null) {
        throw new IllegalStateException(PersonalIncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityPersonalIncomeComponent(this);
    }

    public Builder personalIncomeModule(PersonalIncomeModule personalIncomeModule) {
      this.personalIncomeModule = Preconditions.checkNotNull(personalIncomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; the three classes below do the same for
   * rxErrorHandler(), appManager() and application().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // flowing into the graph.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
