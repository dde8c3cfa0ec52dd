/*
 * Builds and holds the object graph that fills an ActivityDataCard with its presenter and
 * LoadingDialog. The Builder collects a DataCardModule and an AppComponent, and the private
 * constructor runs initialize once to wire every provider. Screen-level objects come from
 * DoubleCheck-wrapped factories, so each is created on its first get() and then reused for the
 * life of this component instance. Objects owned by the AppComponent are fetched afresh on every
 * get() through small nested wrapper classes. inject then takes the presenter and dialog from
 * these providers and hands them to the activity's member injectors.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.DataCardView;
import com.valbetia.egg.contract.UserRelationModel;
import com.valbetia.egg.di.factory.DataCardModelFactory;
import com.valbetia.egg.di.factory.DataCardModule;
import com.valbetia.egg.di.factory.FriendsListFactory3;
import com.valbetia.egg.di.factory.FriendsViewFactory;
import com.valbetia.egg.di.factory.LoadingDialogFactory3;
import com.valbetia.egg.mvp.model.ActivityDataCardModel;
import com.valbetia.egg.mvp.model.ActivityDataCardModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.presenter.ActivityDataCardPresenter;
import com.valbetia.egg.mvp.presenter.DataCardPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCard;
import com.valbetia.egg.mvp.ui.activity.ActivityDataCardMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because the presenter and dialog providers cache their first result, calling inject twice on one
 * component hands both activities the same presenter and the same dialog object.
 */
public final class DaggerActivityDataCardComponent implements ActivityDataCardInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityDataCardModel> activityDataCardModelProvider;

  /**
   * Cached UserRelationModel, built by DataCardModelFactory from the module and
   * activityDataCardModelProvider.
   */
  private Provider<UserRelationModel> serviceProvider;

  private Provider<DataCardView> cacheProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ExtraProvider extraProvider;

  private ApplicationProvider applicationProvider;

  private Provider<List<FriendsBean>> friendsListProvider;

  private Provider<ActivityDataCardPresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * module and the AppComponent are both set.
   */
  private DaggerActivityDataCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivityDataCard activity) {
    injectActivity(activity);
  }

  /**
   * The presenter goes in through BaseActivity's injector and the dialog through the activity's
   * own one. The first get() on each provider creates the object and later calls return it, so no
   * construction happens before this point.
   */
  private ActivityDataCard injectActivity(ActivityDataCard instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ActivityDataCardMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    return instance;
  }
  
  /**
   * Order matters because each field is read at the moment it is passed on: every provider is
   * assigned before any factory that takes it. Moving the presenter assignment above
   * friendsListProvider, for example, would pass null into DataCardPresenterFactory.create.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck.provider makes the model a single instance per component: the first get() calls
    // the factory, and every later get() returns that same object.
    this.activityDataCardModelProvider =
        DoubleCheck.provider(
            ActivityDataCardModelFactory.create(
                repositoryManagerProvider));
    this.serviceProvider =
        DoubleCheck.provider(
            DataCardModelFactory.create(
                builder.module, activityDataCardModelProvider));
    this.cacheProvider =
        DoubleCheck.provider(
            FriendsViewFactory.create(
                builder.module));
    // These three wrappers do no caching, so each get() asks the AppComponent again and uses
    // whatever it returns on that call.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.friendsListProvider =
        DoubleCheck.provider(
            FriendsListFactory3.create(
                builder.module));
    // The presenter receives six providers rather than instances, and no get() runs during
    // initialize, so none of its inputs is built until the presenter itself is first requested.
    this.presenterProvider =
        DoubleCheck.provider(
            DataCardPresenterFactory.create(
                serviceProvider,
                cacheProvider,
                rxErrorHandlerProvider,
                extraProvider,
                applicationProvider,
                friendsListProvider));
    this.loadingDialogProvider =
        DoubleCheck.provider(
            LoadingDialogFactory3.create(
                builder.module));
  }

  public static final class Builder {
    private DataCardModule module;

    private AppComponent appComponent;

    private Builder() {}
    
    /**
     * Both fields start null and are set only by the setters, so calling build() before either
     * setter throws IllegalStateException naming the missing class.
     */
    public ActivityDataCardInjector build() {
      if (module == null) {
        throw new IllegalStateException(DataCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDataCardComponent(this);
    }
  
    /**
     * checkNotNull throws NullPointerException on null, so a null module fails here, not later in
     * build().
     */
    public Builder setModule(DataCardModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. get() forwards on every call and throws
   * NullPointerException with the given message if the component returns null.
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
   * Same forwarding pattern as RepositoryManagerProvider, applied to rxErrorHandler().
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
   * Same forwarding pattern, applied to appManager().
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
   * Same forwarding pattern, applied to application().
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
