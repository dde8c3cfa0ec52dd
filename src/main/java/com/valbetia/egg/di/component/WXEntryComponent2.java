/*
 * Builds the dependencies of WXEntryActivity from a WxEntryModule and an AppComponent, then writes
 * them in. initialize() links the repository manager to ActivityWXEntryModel, and the module
 * derives a UserAuthModel from it plus an AuthView. Those two, the error handler, the app manager
 * and the Application build one cached ActivityWXEntryPresenter. The module also supplies a cached
 * IWXAPI. At inject time the activity gets the presenter, a Gson read straight from the stored
 * AppComponent, and the IWXAPI, in that order.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valbetia.egg.contract.AuthView;
import com.valbetia.egg.contract.UserAuthModel;
import com.valbetia.egg.di.factory.ProvideUserModelFactory;
import com.valbetia.egg.di.factory.ProvideWxApiFactory;
import com.valbetia.egg.di.factory.WxEntryModule;
import com.valbetia.egg.di.factory.WxEntryPresenterFactory;
import com.valbetia.egg.mvp.model.ActivityWXEntryModel;
import com.valbetia.egg.mvp.model.ActivityWXEntryModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityWXEntryPresenter;
import com.valbetia.egg.mvp.presenter.ActivityWXEntryPresenterFactory;
import com.valbetia.egg.wxapi.WXEntryActivity;
import com.valbetia.egg.wxapi.WXEntryActivityInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXEntryComponent2 implements WXEntryComponent {
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<ActivityWXEntryModel> activityModelProvider;
    /**
     * Holds the UserAuthModel that the presenter factory takes as its first argument.
     */
    private javax.inject.Provider<UserAuthModel> wxEntryViewProvider;
    /**
     * Holds the AuthView that the presenter factory takes as its second argument.
     */
    private javax.inject.Provider<AuthView> wxEntryDataProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<ActivityWXEntryPresenter> presenterProvider;
    private com.jess.arms.di.component.AppComponent appComponent;
    private javax.inject.Provider<IWXAPI> wxApiProvider;

    private WXEntryComponent2(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the ones that receive them. A provider passed before its
     * assignment would be captured as null.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck keeps one ActivityWXEntryModel per component.
        this.activityModelProvider = dagger.internal.DoubleCheck.provider(ActivityWXEntryModelFactory.create(this.appManagerProvider));
        this.wxEntryViewProvider = dagger.internal.DoubleCheck.provider(WxEntryPresenterFactory.create(builder.module, activityModelProvider));
        this.wxEntryDataProvider = dagger.internal.DoubleCheck.provider(ProvideUserModelFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Arguments match the factory's order: UserAuthModel, AuthView, error handler, app
        // manager, Application. The presenter is cached, so repeated injections share it.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ActivityWXEntryPresenterFactory.create(wxEntryViewProvider, wxEntryDataProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // Stored only for the inject-time Gson read. Nothing in initialize() uses this field.
        this.appComponent = builder.appComponent;
        // The IWXAPI depends on the module alone and is cached, so every activity injected by this
        // component gets the same instance.
        this.wxApiProvider = dagger.internal.DoubleCheck.provider(ProvideWxApiFactory.create(builder.module));
    }

    @Override
    public void inject(WXEntryActivity in) {
        // Fills the activity in place; the returned instance is dropped.
        injectWXEntryActivity(in);
    }

    /**
     * The order is presenter, Gson, then IWXAPI. Gson is fetched from AppComponent on every call.
     * A null Gson throws after the presenter is set but before the IWXAPI, so the activity is left
     * partly injected.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        com.google.gson.Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        WXEntryActivityInjector.injectGson(instance, gson);

        WXEntryActivityInjector.injectWxApi(instance, wxApiProvider.get());
        return instance;
    }

    /**
     * Reads Application from appComponent.application() on every get(). Nothing is stored in this class.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            // A null Application throws NullPointerException with this message. Every nested
            // provider here checks its value the same way.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.appManager(), read per call. The presenter factory takes it as its fourth
     * argument.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Not cached, so each get() calls appManager() again.
            com.jess.arms.integration.AppManager provided = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.rxErrorHandler(), read per call. The presenter factory takes it as its third
     * argument.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Read on every get(). The presenter is cached, though, so that happens once per
            // component.
            RxErrorHandler provided = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.repositoryManager(), read per call. It is the only input to the activity model
     * factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Both module and appComponent must be set before build(). Each setter passes its argument to
     * Preconditions.checkNotNull before storing it.
     */
    public static final class Builder {
        private WxEntryModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public WXEntryComponent build() {
            // module is checked before appComponent, so with both missing the exception names
            // WxEntryModule.
            if (module == null) {
                throw new IllegalStateException(WxEntryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WXEntryComponent2(this);
        }

        public Builder setModule(WxEntryModule module) {
            // A null module throws NullPointerException here rather than at build().
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
