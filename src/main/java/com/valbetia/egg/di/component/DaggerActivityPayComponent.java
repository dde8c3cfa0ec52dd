package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valbetia.egg.contract.MessageView;
import com.valbetia.egg.contract.PayModel;
import com.valbetia.egg.di.factory.ActivityPayLoadingDialogFactory;
import com.valbetia.egg.di.factory.ActivityPayModelBindingFactory;
import com.valbetia.egg.di.factory.ActivityPayModule;
import com.valbetia.egg.di.factory.ActivityPayViewFactory;
import com.valbetia.egg.di.factory.PayAmountAdapterFactory;
import com.valbetia.egg.di.factory.PayAmountListFactory;
import com.valbetia.egg.di.factory.PayWayAdapterFactory;
import com.valbetia.egg.di.factory.PayWayListFactory;
import com.valbetia.egg.mvp.model.ActivityPayModel;
import com.valbetia.egg.mvp.model.PayModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityPayPresenter;
import com.valbetia.egg.mvp.presenter.ActivityPayPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityPay;
import com.valbetia.egg.mvp.ui.activity.PayMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayAmount;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayWay;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the object graph for ActivityPay, built from an ActivityPayModule and an AppComponent.
 * Bindings wrapped in DoubleCheck are created on their first get() and reused for the life of this
 * component, so each adapter and the activity share one amount list and one way list.
 */
public final class DaggerActivityPayComponent implements ActivityPayInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ActivityPayModel> activityPayModelProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<MessageView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityPayPresenter> presenterProvider;

  private Provider<List<ActivityPay.PayAmount>> payAmountListProvider;

  private Provider<AdapterPayAmount> payAmountAdapterProvider;

  private Provider<List<ActivityPay.PayWay>> payWayListProvider;

  private Provider<AdapterPayWay> payWayAdapterProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private DaggerActivityPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(ActivityPay instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PayMembersInjector.injectPayAmountAdapter(instance, payAmountAdapterProvider.get());
    PayMembersInjector.injectAmounts(instance, payAmountListProvider.get());
    PayMembersInjector.injectPayWayAdapter(instance, payWayAdapterProvider.get());
    PayMembersInjector.injectWays(instance, payWayListProvider.get());
    PayMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Every provider is assigned before the first factory that takes it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.activityPayModelProvider =
        DoubleCheck.provider(PayModelFactory.create(repositoryManagerProvider));
    this.payModelProvider =
        DoubleCheck.provider(
            ActivityPayModelBindingFactory.create(builder.activityPayModule, activityPayModelProvider));
    this.viewProvider = DoubleCheck.provider(ActivityPayViewFactory.create(builder.activityPayModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ActivityPayPresenterFactory.create(
                payModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    this.payAmountListProvider =
        DoubleCheck.provider(PayAmountListFactory.create(builder.activityPayModule));
    this.payAmountAdapterProvider =
        DoubleCheck.provider(
            PayAmountAdapterFactory.create(builder.activityPayModule, payAmountListProvider));
    this.payWayListProvider =
        DoubleCheck.provider(PayWayListFactory.create(builder.activityPayModule));
    this.payWayAdapterProvider =
        DoubleCheck.provider(PayWayAdapterFactory.create(builder.activityPayModule, payWayListProvider));
    this.loadingDialogProvider =
        DoubleCheck.provider(ActivityPayLoadingDialogFactory.create(builder.activityPayModule));
  }

  public static final class Builder {
    private ActivityPayModule activityPayModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityPayInjector build() {
      if (activityPayModule == null) {
        throw new IllegalStateException(ActivityPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityPayComponent(this);
    }

    public Builder activityPayModule(ActivityPayModule activityPayModule) {
      this.activityPayModule = Preconditions.checkNotNull(activityPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
