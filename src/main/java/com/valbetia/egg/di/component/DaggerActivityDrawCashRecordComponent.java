/*
 * Wires and injects the dependencies of ActivityDrawCashRecord: its presenter, a record adapter,
 * the list of DrawCash entries and a RecyclerView LayoutManager. A Builder requires a
 * DrawCashRecordModule and an AppComponent before it creates the component. The constructor calls
 * initialize, which chains factory providers so that the model feeds the DrawCashModel, and that
 * model plus the view and AppComponent services feed the presenter. Module-built objects are
 * DoubleCheck-cached per component instance, while AppComponent services are looked up on every
 * request. injectActivity pulls the four objects and assigns them to the activity's fields.
 */
package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.contract.DrawCashView;
import com.valbetia.egg.di.factory.AdapterDrawCashRecordFactory;
import com.valbetia.egg.di.factory.DrawCashPresenterFactory;
import com.valbetia.egg.di.factory.DrawCashRecordModule;
import com.valbetia.egg.di.factory.ProvideDrawCashListFactory;
import com.valbetia.egg.di.factory.ProvideLayoutManagerFactory;
import com.valbetia.egg.di.factory.ProvideLoginModelFactory;
import com.valbetia.egg.mvp.model.ActivityDrawCashRecordModel;
import com.valbetia.egg.mvp.model.ActivityDrawCashRecordModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.presenter.ActivityDrawCashRecordPresenter;
import com.valbetia.egg.mvp.presenter.DrawCashRecordPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityDrawCashRecord;
import com.valbetia.egg.mvp.ui.activity.ActivityDrawCashRecord_MembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterDrawCashRecord;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single component instance shares every cached object, so two activities injected by it would
 * receive the same presenter, adapter, list and layout manager.
 */
public final class DaggerActivityDrawCashRecordComponent implements ActivityDrawCashRecordInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityDrawCashRecordModel> activityDrawCashRecordModelProvider;

  /**
   * Cached DrawCashModel, made by DrawCashPresenterFactory from the module and the cached record
   * model.
   */
  private Provider<DrawCashModel> serviceProvider;

  private Provider<DrawCashView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ExtraProvider extraProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ActivityDrawCashRecordPresenter> presenterProvider;

  /**
   * Cached list handed both to the adapter factory and to the activity, so both hold the same List
   * object.
   */
  private Provider<List<DrawCash>> drawCashListProvider;

  private Provider<AdapterDrawCashRecord> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerActivityDrawCashRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivityDrawCashRecord demoActivity) {
    injectActivity(demoActivity);
  }

  /**
   * Because drawCashListProvider caches its result, the list injected into drawCashes is the same
   * object the adapter factory receives from that provider, no matter which one asks first.
   */
  private ActivityDrawCashRecord injectActivity(ActivityDrawCashRecord instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ActivityDrawCashRecord_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ActivityDrawCashRecord_MembersInjector.injectDrawCashes(instance, drawCashListProvider.get());
    ActivityDrawCashRecord_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }
  
  /**
   * Each provider must be assigned before it is passed to another factory, since the argument is
   * read from the field at this moment. Moving adapterProvider above drawCashListProvider, for
   * example, would hand null to AdapterDrawCashRecordFactory.create.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.activityDrawCashRecordModelProvider =
        DoubleCheck.provider(
            ActivityDrawCashRecordModelFactory.create(
                repositoryManagerProvider));
    this.serviceProvider =
        DoubleCheck.provider(
            DrawCashPresenterFactory.create(
                builder.module, activityDrawCashRecordModelProvider));
    // Provides the DrawCashView given to the presenter; its factory takes only the module.
    this.cacheProvider =
        DoubleCheck.provider(
            ProvideLoginModelFactory.create(
                builder.module));
    // These three services are not cached here, so every get() asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter gets five inputs and no list. Nothing is built until the first get() in
    // injectActivity, because initialize only links providers.
    this.presenterProvider =
        DoubleCheck.provider(
            DrawCashRecordPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                extraProvider,
                applicationProvider));
    this.drawCashListProvider =
        DoubleCheck.provider(
            ProvideDrawCashListFactory.create(
                builder.module));
    // Needs drawCashListProvider already assigned, because the factory keeps that provider and
    // reads it when the adapter is built.
    this.adapterProvider =
        DoubleCheck.provider(
            AdapterDrawCashRecordFactory.create(
                builder.module, drawCashListProvider));
    // Being cached, this one LayoutManager goes to every activity injected by this component, and
    // a LayoutManager can be attached to only one RecyclerView at a time.
    this.layoutManagerProvider =
        DoubleCheck.provider(
            ProvideLayoutManagerFactory.create(
                builder.module));
  }

  public static final class Builder {
    private DrawCashRecordModule module;

    private AppComponent appComponent;

    private Builder() {}
    
    /**
     * Fails with IllegalStateException, naming the class, when either setter has not been called.
     * A null argument never reaches this point because the setters reject it.
     */
    public ActivityDrawCashRecordInjector build() {
      if (module == null) {
        throw new IllegalStateException(DrawCashRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDrawCashRecordComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
     * argument, so a module can be stored only when it is non-null.
     */
    public Builder setModule(DrawCashRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager() and throws NullPointerException with
   * the given message if the result is null. Nothing is cached.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding wrapper, applied to rxErrorHandler().
   */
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

  /**
   * Same forwarding wrapper, applied to appManager().
   */
  private static class ExtraProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ExtraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding wrapper, applied to application().
   */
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
