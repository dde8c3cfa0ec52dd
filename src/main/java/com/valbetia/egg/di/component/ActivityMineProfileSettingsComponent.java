package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
import com.valbetia.egg.contract.UserInfoView;
import com.valbetia.egg.contract.UserModel;
import com.valbetia.egg.di.factory.MineProfileLoadingDialogFactory;
import com.valbetia.egg.di.factory.MineProfileSettingsModelFactory;
import com.valbetia.egg.di.factory.MineProfileSettingsModule;
import com.valbetia.egg.di.factory.MineProfileViewFactory;
import com.valbetia.egg.mvp.model.ActivityMineProfileSettingsModel;
import com.valbetia.egg.mvp.model.ActivityMineProfileSettingsModelFactory;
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
     * This field outlives initialize because every injection reads appComponent directly. The
     * other components shown here keep no such field.
     */
    private a_2 appComponent;
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<ActivityMineProfileSettingsModel> modelProvider;
    private e.a.a_2<UserModel> apiServiceProvider;
    private e.a.a_2<UserInfoView> cacheServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private e.a.a_2<ActivityMineProfileSettingsPresenter> presenterProvider;
    private e.a.a_2<LoadingDialog> loadingDialogProvider;

    /**
     * The constructor is private, so every instance comes through Builder.build() with both inputs
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MineProfileSettingsModule module;
        private a_2 appComponent;

        private Builder() {
        }

        /**
         * Setting a module twice keeps the last one. The setter returns this so calls can chain.
         */
        public Builder module(MineProfileSettingsModule module) {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public Builder appComponent(a_2 appComponent) {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        // module 与 appComponent 都必须先设置
        public ActivityMineProfileSettingsInjector build() {
            // The module is checked before appComponent, so when both are unset only the module's
            // name appears in the message.
            if (module == null) {
                throw new IllegalStateException(MineProfileSettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            return new ActivityMineProfileSettingsComponent(this);
        }
    }

    /**
     * Reached only from build(), so module and appComponent are both non-null here.
     */
    private ActivityMineProfileSettingsComponent(Builder builder) {

        initialize(builder);

    }

    private void initialize(final Builder builder) {

        // Order matters. Each provider is assigned before any factory that takes it, because a
        // field not yet assigned is still null. Here the app-manager provider feeds modelProvider,
        // modelProvider feeds apiServiceProvider, and five providers feed the presenter.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.modelProvider = c.a.a_2.b(ActivityMineProfileSettingsModelFactory.create(appManagerProvider));
        this.apiServiceProvider = c.a.a_2.b(MineProfileSettingsModelFactory.create(builder.module,modelProvider));
        this.cacheServiceProvider = c.a.a_2.b(MineProfileViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider = c.a.a_2.b(ProfileSettingsPresenterFactory.create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        this.loadingDialogProvider = c.a.a_2.b(MineProfileLoadingDialogFactory.create(builder.module));
        // injectActivityMineProfileSettings reads appComponent on every call. Without this
        // assignment that read meets a null field.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void injectMembers(ActivityMineProfileSettings instance) {
        injectActivityMineProfileSettings(instance);
    }

    /**
     * Each call fills the same three members again, overwriting them with whatever the providers
     * and appComponent return at that moment.
     */
    private ActivityMineProfileSettings injectActivityMineProfileSettings(ActivityMineProfileSettings instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        ActivityMineProfileSettingsMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        // Unlike the other two members, this value has no provider field and is fetched from
        // appComponent on each injection.
        com.google.gson.j gson = appComponent.b();
        c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        ActivityMineProfileSettingsMembersInjector.injectGson(instance, gson);
        return instance;
    }

    /**
     * get() asks appComponent again on every call. Nothing but that reference is stored here.
     */
    private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.k>{
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k manager = appComponent.h();
            c.a.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    /**
     * Same pattern as AppManagerProvider: no stored value, one appComponent call per get().
     */
    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler>{
        private final a_2 appComponent;

        RxErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            c.a.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same pattern: no stored value, appComponent is asked on every get().
     */
    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.c.f_2>{
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 loader = appComponent.f();
            c.a.d_2.a(loader, "Cannot return null from a non-@Nullable component method");
            return loader;
        }
    }

    /**
     * Same pattern: no stored value, appComponent is asked on every get().
     */
    private static class ApplicationProvider implements e.a.a_2<Application>{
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
}
