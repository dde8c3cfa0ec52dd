/*
 * Wires FragmentMine's dependencies from a MineModule and an AppComponent. The repository manager
 * feeds a model created once, which the module turns into an IntegralModel2. That model, the
 * module's UserStatusView and three app-wide objects build a presenter that is cached per
 * component. inject sets the presenter through the base fragment's injector and then an image
 * loader taken from AppComponent. Calls must go builder(), both setters, build(), then inject.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.IntegralModel2;
import com.valbetia.egg.contract.UserStatusView;
import com.valbetia.egg.di.factory.MineModule;
import com.valbetia.egg.di.factory.ProfileFactory;
import com.valbetia.egg.di.factory.ProvideMineModelFactory;
import com.valbetia.egg.mvp.model.FragmentMineModel;
import com.valbetia.egg.mvp.model.FragmentMineModelFactory;
import com.valbetia.egg.mvp.presenter.FragmentMinePresenter;
import com.valbetia.egg.mvp.presenter.FragmentMinePresenterFactory;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine;
import com.valbetia.egg.mvp.ui.fragment.FragmentMine_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for FragmentMine from a MineModule and an AppComponent. Unlike the other components
 * here, it has no gson or loading dialog providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentMineComponent implements MineFragmentInjector {
  /**
   * Uncached; reads appComponent.repositoryManager() each time the model factory asks.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * The model is built on the first get() and that single instance is reused.
   */
  private javax.inject.Provider<FragmentMineModel> modelProvider;

  /**
   * The module wraps the cached model, so the presenter's IntegralModel2 always rests on one
   * model.
   */
  private javax.inject.Provider<IntegralModel2> dataServiceProvider;

  /**
   * Supplied by the module and cached as one UserStatusView per component.
   */
  private javax.inject.Provider<UserStatusView> dataRepositoryProvider;

  /**
   * This and the next two providers fetch from AppComponent on every get() and throw
   * NullPointerException on null.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Created on the first inject from five providers, then handed to every later inject on this
   * component.
   */
  private javax.inject.Provider<FragmentMinePresenter> presenterProvider;

  /**
   * Kept only so injectFragment can fetch the image loader.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), after both inputs are checked.
   */
  private DaggerFragmentMineComponent(Builder builder) {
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
            FragmentMineModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMineModelFactory.create(builder.mineModule, this.modelProvider));

    this.dataRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ProfileFactory.create(builder.mineModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FragmentMinePresenterFactory.create(
                this.dataServiceProvider,
                this.dataRepositoryProvider,
                this.rxErrorHandlerProvider,
                this.appManagerProvider,
                this.applicationProvider));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentMine fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter, then an imageLoader read straight from appComponent.imageLoader() on each injection.
   * inject ignores the return value.
   */
  private FragmentMine injectFragment(FragmentMine instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ImageLoader imageLoader = appComponent.imageLoader();
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    FragmentMine_MembersInjector.injectImageLoader(instance, imageLoader);
    return instance;
  }

  public static final class Builder {
    /**
     * Null until setMineModule runs; build() throws IllegalStateException if it is still unset.
     */
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * mineModule and AppComponent must both be set. A missing one fails here, naming its canonical class.
     */
    public MineFragmentInjector build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentMineComponent(this);
    }

    public Builder setMineModule(MineModule mineModule) {
      // Null throws NullPointerException at once. A repeat call replaces the module, and this is
      // returned for chaining.
      dagger.internal.Preconditions.checkNotNull(mineModule);
      this.mineModule = mineModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same null rule; the last value set is used.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.application() again and returns that value.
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
   * Re-reads appComponent.appManager() on each get() and rejects null.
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
   * Re-reads appComponent.rxErrorHandler() on each get() and rejects null.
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
   * Re-reads appComponent.repositoryManager() on each get(); only the model factory depends on it.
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
