package com.valbetia.egg.di.component;

import android.app.Application;

import com.valbetia.egg.contract.ActivityView;
import com.valbetia.egg.contract.CommonModel;
import com.valbetia.egg.di.factory.AboutModule;
import com.valbetia.egg.di.factory.ProvideAboutLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideAboutModelFactory;
import com.valbetia.egg.di.factory.ProvideAboutViewFactory;
import com.valbetia.egg.mvp.model.ActivityAboutModel;
import com.valbetia.egg.mvp.model.ActivityAboutModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityAboutPresenter;
import com.valbetia.egg.mvp.presenter.ActivityAboutPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityAbout;
import com.valbetia.egg.mvp.ui.activity.AboutMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for ActivityAbout, built from an AboutModule and the app-wide component. Providers are
 * created per instance in initialize.
 */
public final class ActivityAboutComponent implements ActivityAboutInjector {
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<ActivityAboutModel> activityModelProvider;
    private e.a.a_2<CommonModel> presenterDataProvider;
    private e.a.a_2<ActivityView> presenterDataSourceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private e.a.a_2<ActivityAboutPresenter> presenterProvider;
    private e.a.a_2<LoadingDialog> loadingDialogProvider;

    private ActivityAboutComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order: appManagerProvider, then activityModelProvider,
     * then presenterDataProvider, then presenterProvider. A factory handed a field that is not yet
     * assigned would receive null.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.activityModelProvider = c.a.a_2.b(ActivityAboutModelFactory.create(appManagerProvider));
        // Holds the CommonModel made by the module from the activity model. It is the presenter
        // factory's first argument.
        this.presenterDataProvider = c.a.a_2.b(ProvideAboutModelFactory.create(builder.module, activityModelProvider));
        // Holds the ActivityView from the module. It is the presenter factory's second argument.
        this.presenterDataSourceProvider = c.a.a_2.b(ProvideAboutViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider = c.a.a_2.b(ActivityAboutPresenterFactory.create(presenterDataProvider, presenterDataSourceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // Nothing else depends on the dialog provider, so its place at the end is free.
        this.loadingDialogProvider = c.a.a_2.b(ProvideAboutLoadingDialogFactory.create(builder.module));
    }

    /**
     * Sets the presenter, then the loading dialog. Every inject call fetches both again from their
     * providers.
     */
    private ActivityAbout injectActivityAbout(ActivityAbout instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        AboutMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());

        return instance;
    }

    @Override
    public void inject(ActivityAbout in) {
        injectActivityAbout(in);
    }

    public static final class Builder {
        private AboutModule module;
        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Both fields are checked because initialize hands each of them to several factories and
         * wrappers.
         */
        public ActivityAboutInjector build() {
            if (module == null) {
                throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new ActivityAboutComponent(this);
        }

        public Builder setModule(AboutModule module) {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Reads Application from appComponent.a() on every get(), with no stored copy.
     */
    private static class ApplicationProvider implements e.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.a();
            c.a.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.f(), read per call. The presenter factory takes it fourth.
     */
    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 provided = appComponent.f();
            c.a.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.c(), read per call. The presenter factory takes it third.
     */
    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.c();
            c.a.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.h(), read per call. It is the activity model factory's only input.
     */
    private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k provided = appComponent.h();
            c.a.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
