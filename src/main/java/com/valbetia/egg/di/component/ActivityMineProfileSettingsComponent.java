/*
 * Builds the dependency graph for ActivityMineProfileSettings and writes a presenter, a
 * LoadingDialog and a Gson into it. A Builder collects a MineProfileSettingsModule and an
 * AppComponent, and build() refuses to continue unless both are set. The constructor's initialize
 * then wires the providers in dependency order: repository manager, then model, then UserModel,
 * and finally the presenter from that UserModel plus the view, error handler, AppManager and
 * Application. App-wide objects are fetched from AppComponent on each get() by small nested
 * providers. Module-made objects are wrapped in DoubleCheck, so repeated injectMembers calls on
 * one component reuse the same instances.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.di.factory.MineProfileLoadingDialogFactory;
import com.valbetia.egg.di.factory.MineProfileSettingsModelFactory;
import com.valbetia.egg.di.factory.MineProfileSettingsModule;
import com.valbetia.egg.di.factory.MineProfileViewFactory;
import com.valbetia.egg.mvp.model.ActivityMineProfileSettingsModel;
import com.valbetia.egg.mvp.presenter.ActivityMineProfileSettingsPresenter;
import com.valbetia.egg.mvp.presenter.ProfileSettingsPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettings;
import com.valbetia.egg.mvp.ui.activity.ActivityMineProfileSettingsMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 {@link ActivityMineProfileSettings} 创建依赖并注入成员
 */
public final class ActivityMineProfileSettingsComponent implements ActivityMineProfileSettingsInjector {
    /**
     * Kept so that injection can read Gson straight from the app component; the other app-wide
     * values go through the nested providers.
     */
    private AppComponent appComponent;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached model provider; it must exist before the UserModel provider, which takes it as input.
     */
    private javax.inject.Provider<ActivityMineProfileSettingsModel> modelProvider;
    /**
     * Supplies the UserModel that the module produces from modelProvider's cached model; this is
     * the presenter's first input.
     */
    private javax.inject.Provider<UserModel> apiServiceProvider;
    /**
     * Supplies the UserInfoView built by the module; it is passed to the presenter factory.
     */
    private javax.inject.Provider<UserInfoView> cacheServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so every injection through this component receives the same
     * presenter.
     */
    private javax.inject.Provider<ActivityMineProfileSettingsPresenter> presenterProvider;
    private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

    /**
     * The only way to obtain a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MineProfileSettingsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so build() sees null only when this
         * setter was never called.
         */
        public Builder module(MineProfileSettingsModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Same null rejection as module(); both setters return the builder so calls can be
         * chained.
         */
        public Builder appComponent(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        // module 与 appComponent 都必须先设置
        public ActivityMineProfileSettingsInjector build() {
            // Checked before construction, so a missing module fails with an IllegalStateException
            // that names the module class, rather than letting null reach the factories.
            if (module == null) {
                throw new IllegalStateException(MineProfileSettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityMineProfileSettingsComponent(this);
        }
    }

    /**
     * Private and reached only through Builder.build(), which has already verified both inputs.
     */
    private ActivityMineProfileSettingsComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * Order matters because each factory's create call takes the provider objects themselves. For
     * example, modelProvider must be assigned before the UserModel provider is built, and all five
     * presenter inputs must exist before presenterProvider.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Fully qualified to tell this model-package factory apart from the imported di.factory
        // class with the same simple name; it builds the model from the repository manager.
        this.modelProvider = dagger.internal.DoubleCheck.provider(com.valbetia.egg.mvp.model.MineProfileSettingsModelFactory.create(appManagerProvider));
        // The module turns the cached model into the UserModel interface that the presenter takes.
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(MineProfileSettingsModelFactory.create(builder.module,modelProvider));
        this.cacheServiceProvider = dagger.internal.DoubleCheck.provider(MineProfileViewFactory.create(builder.module));
        // These three are not cached: each get() asks AppComponent again and null-checks the
        // result.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ProfileSettingsPresenterFactory.create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // Built by the module and cached, so repeated injections reuse one dialog.
        this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(MineProfileLoadingDialogFactory.create(builder.module));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void injectMembers(ActivityMineProfileSettings instance) {
        injectActivityMineProfileSettings(instance);
    }

    private ActivityMineProfileSettings injectActivityMineProfileSettings(ActivityMineProfileSettings instance) {
        // Sets the base activity's presenter first. The first get() on each cached provider is
        // what actually builds its object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ActivityMineProfileSettingsMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        // Read directly from AppComponent on every injection rather than cached; a null result
        // throws a NullPointerException before the field is set.
        com.google.gson.Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        ActivityMineProfileSettingsMembersInjector.injectGson(instance, gson);
        return instance;
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider and fails fast with a
     * NullPointerException if the app component returns null.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>{
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    /**
     * Same pattern for the app-wide RxErrorHandler; with no caching here, the app component
     * decides whether the handler is shared.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler>{
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Supplies appComponent.appManager() to the presenter factory, with the same null check.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager>{
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager loader = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
            return loader;
        }
    }

    /**
     * Supplies the Application from the app component, null-checked on every get().
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application>{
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
}
