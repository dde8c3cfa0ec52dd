/*
 * Wires an ActivityLabel: the Builder collects a LabelModule and an AppComponent, build() rejects
 * a missing one, and the private constructor runs initialize() once to link providers together.
 * initialize() wraps the model, the view, the presenter and the loading dialog in DoubleCheck, so
 * each is created at most once per component and then reused. The four nested readers go back to
 * the AppComponent on every get(). injectMembers then pushes the presenter, four string lists,
 * three maps and a loading dialog into the activity, in that order.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.valbetia.egg.contract.FollowView;
import com.valbetia.egg.contract.LabelModel;
import com.valbetia.egg.di.factory.LabelModule;
import com.valbetia.egg.di.factory.ProvideLabelLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideLabelMapFactory;
import com.valbetia.egg.di.factory.ProvideLabelModelFactory;
import com.valbetia.egg.di.factory.ProvideLabelViewFactory;
import com.valbetia.egg.di.factory.ResourceStringListFactory;
import com.valbetia.egg.mvp.model.ActivityLabelModel;
import com.valbetia.egg.mvp.model.ActivityLabelModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityLabelPresenter;
import com.valbetia.egg.mvp.presenter.ActivityLabelPresenter_Factory;
import com.valbetia.egg.mvp.ui.activity.ActivityLabel;
import com.valbetia.egg.mvp.ui.activity.LabelMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityLabelComponent implements ActivityLabelInjector {
  private Provider<ActivityLabelModel> activityLabelModelProvider;

  private Provider<LabelModel> labelModelProvider;

  private Provider<FollowView> labelViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ServiceProvider serviceProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Holds one presenter per component: DoubleCheck keeps the first one get() builds and returns it
   * on every later injection.
   */
  private Provider<ActivityLabelPresenter> presenterProvider;

  /**
   * Kept so injectActivityLabel can call the static list and map helpers directly with the module;
   * it is the same object the Builder checked for null.
   */
  private LabelModule labelModule;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both inputs for
   * null.
   */
  private DaggerActivityLabelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it is created, because
   * create() receives the field's value at that moment and a later assignment would not reach it.
   * Example: activityLabelModelProvider must exist before ProvideLabelModelFactory.create captures
   * it.
   */
  private void initialize(final Builder builder) {
    // The reader classes call the AppComponent only inside get(), not when constructed, so
    // building them here does no lookup.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.activityLabelModelProvider =
        DoubleCheck.provider(
            ActivityLabelModelFactory.create(
                imageLoaderProvider));
    this.labelModelProvider =
        DoubleCheck.provider(
            ProvideLabelModelFactory.create(
                builder.labelModule, activityLabelModelProvider));
    // The view comes only from the module; DoubleCheck makes later calls return the first view it
    // produced.
    this.labelViewProvider = DoubleCheck.provider(ProvideLabelViewFactory.create(builder.labelModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter factory receives providers, not values: the scoped model and view plus three
    // unscoped AppComponent readers.
    this.presenterProvider =
        DoubleCheck.provider(
            ActivityLabelPresenter_Factory.create(
                labelModelProvider,
                labelViewProvider,
                errorHandlerProvider,
                serviceProvider,
                applicationProvider));
    this.labelModule = builder.labelModule;
    // One LoadingDialog per component, cached like the presenter.
    this.loadingDialogProvider =
        DoubleCheck.provider(ProvideLabelLoadingDialogFactory.create(builder.labelModule));
  }

  /**
   * The helper's return value is discarded.
   */
  @Override
  public void injectMembers(ActivityLabel instance) {
    injectActivityLabel(instance);
  }

  /**
   * The presenter goes in first; if its provider chain throws, for example because the
   * AppComponent returns null, the remaining fields stay unset.
   */
  private ActivityLabel injectActivityLabel(ActivityLabel instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Each of the four string list fields gets its own provideStringList call with the same
    // module, so whether they share one list depends only on what that module method returns.
    LabelMembersInjector.injectSystemLabels(
        instance,
        ResourceStringListFactory.provideStringList(labelModule));
    LabelMembersInjector.injectUserLabels(
        instance,
        ResourceStringListFactory.provideStringList(labelModule));
    LabelMembersInjector.injectSystemLabelCodes(
        instance,
        ResourceStringListFactory.provideStringList(labelModule));
    LabelMembersInjector.injectUserLabelCodes(
        instance,
        ResourceStringListFactory.provideStringList(labelModule));
    // Same pattern for the three maps: three separate provideLabelMap calls, none cached by this
    // component.
    LabelMembersInjector.injectSelectedLabels(
        instance, ProvideLabelMapFactory.provideLabelMap(labelModule));
    LabelMembersInjector.injectSystemLabelSelection(
        instance, ProvideLabelMapFactory.provideLabelMap(labelModule));
    LabelMembersInjector.injectUserLabelSelection(
        instance, ProvideLabelMapFactory.provideLabelMap(labelModule));
    // The dialog comes from the scoped provider, so injecting two activities through one component
    // hands both the same dialog object.
    LabelMembersInjector.injectLoadingDialog(
        instance,
        loadingDialogProvider.get());
    return instance;
  }

  /**
   * Reads appComponent.appManager() on every get(). A null result throws NullPointerException instead of
   * being injected.
   */
  private static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, applied to appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, applied to appComponent.repositoryManager().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null rule, applied to appComponent.application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both required inputs; the setters reject null at once with NullPointerException,
   * while build() reports an input that was never set with IllegalStateException naming its class.
   */
  public static final class Builder {
    private LabelModule labelModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() with no labelModule throws IllegalStateException
     * whose message is the LabelModule canonical name followed by " must be set". LabelModule is
     * checked first, so when both are missing the message names LabelModule.
     */
    public ActivityLabelInjector build() {
      if (labelModule == null) {
        throw new IllegalStateException(LabelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityLabelComponent(this);
    }

    /**
     * Returns this for chaining; a second call replaces the earlier module.
     */
    public Builder labelModule(LabelModule labelModule) {
      this.labelModule = Preconditions.checkNotNull(labelModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
