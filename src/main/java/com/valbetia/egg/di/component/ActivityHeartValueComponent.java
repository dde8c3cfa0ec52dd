/*
 * Builds the dependency graph for ActivityHeartValue from a HeartValueModule and an AppComponent,
 * then injects the presenter, a loading dialog and a friends list into the activity. The Builder
 * requires both inputs. The constructor wires providers in dependency order: the repository
 * manager feeds the heart value model, the module exposes it as a HeartModel and supplies the
 * FriendsListView, and these join the error handler, AppManager and Application in the presenter
 * factory. Every graph provider is wrapped in DoubleCheck, so each object is made at most once per
 * component instance. The nested providers read the AppComponent on every call.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.FriendsListView;
import com.valbetia.egg.contract.HeartModel;
import com.valbetia.egg.di.factory.HeartValueLoadingDialogFactory;
import com.valbetia.egg.di.factory.HeartValueModelFactory;
import com.valbetia.egg.di.factory.HeartValueModule;
import com.valbetia.egg.di.factory.HeartValueViewFactory;
import com.valbetia.egg.di.factory.FriendsListFactory2;
import com.valbetia.egg.mvp.model.ActivityHeartValueModel;
import com.valbetia.egg.mvp.model.ActivityHeartValueModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.presenter.ActivityHeartValuePresenter;
import com.valbetia.egg.mvp.presenter.HeartValuePresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityHeartValue;
import com.valbetia.egg.mvp.ui.activity.HeartValueMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that injects ActivityHeartValue with its presenter, loading dialog and friends list.
public final class ActivityHeartValueComponent implements ActivityHeartValueInjector {
  private Provider<ActivityHeartValueModel> activityHeartValueModelProvider;

  /**
   * Source of the IRepositoryManager that the heart value model factory is built on.
   */
  private AppManagerProvider appManagerProvider;

  /**
   * Module binding that exposes the ActivityHeartValueModel through the HeartModel contract.
   */
  private Provider<HeartModel> heartModelProvider;

  private Provider<FriendsListView> friendsListViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  /**
   * Despite its name, this reads the AppManager from the app component; the presenter factory
   * takes it as its fourth argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ActivityHeartValuePresenter> presenterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * A scoped list of FriendsBean from the module; the presenter factory does not receive it, and
   * it goes straight into the activity.
   */
  private Provider<List<FriendsBean>> friendsListProvider;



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
      // A null from the component becomes a NullPointerException with this message rather than an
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
   * Fulfils the injector contract through injectMembers and delegates the field assignments to
   * injectActivityHeartValue.
   */
  @Override
  public void injectMembers(ActivityHeartValue instance) {
    injectActivityHeartValue(instance);
  }

  /**
   * The module and the AppComponent must both be set. A null passed to a setter fails at once with
   * a NullPointerException, and an unset value fails in build with an IllegalStateException.
   */
  public static final class Builder {
    private HeartValueModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().setModule(m).build() with no AppComponent passes the first check and
     * fails at the second, naming AppComponent.
     */
    public ActivityHeartValueInjector build() {
      if (module == null) {
        throw new IllegalStateException(HeartValueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityHeartValueComponent(this);
    }
    public Builder setModule(HeartValueModule module) {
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
   * Providers are assigned before the factories that take them, because each factory keeps the
   * object it is given; reordering would pass null fields.
   */
  private ActivityHeartValueComponent(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck creates the model on the first get() and returns the same instance afterwards.
    this.activityHeartValueModelProvider = DoubleCheck.provider(ActivityHeartValueModelFactory.create(appManagerProvider));
    this.heartModelProvider= DoubleCheck.provider(HeartValueModelFactory.create(builder.module, activityHeartValueModelProvider));
    this.friendsListViewProvider= DoubleCheck.provider(HeartValueViewFactory.create(builder.module));
     

    // These read the AppComponent on each get() and exist here to feed the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);


    // The argument order (model binding, view, error handler, AppManager, Application) must match
    // the create signature of HeartValuePresenterFactory.
    this.presenterProvider = DoubleCheck.provider(HeartValuePresenterFactory.create(heartModelProvider,
      friendsListViewProvider, errorHandlerProvider, imageLoaderProvider,
      applicationProvider));
    this.loadingDialogProvider = DoubleCheck.provider(HeartValueLoadingDialogFactory.create(builder.module));
    // Only the module feeds this list, so it does not depend on any other provider in the graph.
    this.friendsListProvider= DoubleCheck.provider(FriendsListFactory2.create(builder.module));
  }


  /**
   * The first injection creates the presenter, dialog and list through the scoped providers; later
   * injections from this component reuse those same objects.
   */
  private ActivityHeartValue injectActivityHeartValue(ActivityHeartValue instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HeartValueMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
    HeartValueMembersInjector.injectFriendsList(instance, friendsListProvider.get());
    return instance;
  }
}
