package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.a.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;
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
 * Builds the graph for FragmentMine from a MineModule and an a_2. Unlike the other components
 * here, it has no gson or loading dialog providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentMineComponent implements MineFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private e.a.a_2<FragmentMineModel> modelProvider;

  private e.a.a_2<IntegralModel2> dataServiceProvider;

  private e.a.a_2<UserStatusView> dataRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private e.a.a_2<FragmentMinePresenter> presenterProvider;

  private a_2 appComponent;

  /**
   * Private, so every instance passes through Builder.build(), which checks both inputs first.
   */
  private DaggerFragmentMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory below takes providers assigned on earlier lines.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.modelProvider =
        c.a.a_2.b(
            FragmentMineModelFactory.create(this.repositoryManagerProvider));

    this.dataServiceProvider =
        c.a.a_2.b(
            ProvideMineModelFactory.create(builder.mineModule, this.modelProvider));

    this.dataRepositoryProvider =
        c.a.a_2.b(
            ProfileFactory.create(builder.mineModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Takes five providers, with no gson among them. The argument order must match the factory's
    // parameters.
    this.presenterProvider =
        c.a.a_2.b(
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
   * Sets the presenter, then an imageLoader read straight from appComponent.d() on each injection.
   * inject ignores the return value.
   */
  private FragmentMine injectFragment(FragmentMine instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    c_2 imageLoader = appComponent.d();
    c.a.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    FragmentMine_MembersInjector.injectImageLoader(instance, imageLoader);
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private a_2 appComponent;

    private Builder() {}

    /**
     * mineModule and a_2 must both be set. A missing one fails here, naming its canonical class.
     */
    public MineFragmentInjector build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentMineComponent(this);
    }

    public Builder setMineModule(MineModule mineModule) {
      c.a.d_2.a(mineModule);
      this.mineModule = mineModule;
      return this;
    }

    public Builder setAppComponent(a_2 appComponent) {
      c.a.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Stores nothing: every get() calls appComponent.a() again and returns that value.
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
