/*
 * Builds an About screen's dependencies from an AboutModule and an app-wide AppComponent, then
 * writes them into an ActivityAbout. A caller sets both on the Builder, and build() runs
 * initialize(), which wires a chain of providers. The repository manager feeds the about model,
 * and the module turns that model into a CommonModel. That CommonModel, the module's ActivityView,
 * the error handler, the app manager and the Application all feed the presenter. inject() then
 * sets the presenter and a module-supplied LoadingDialog on the activity. DoubleCheck-wrapped
 * providers keep their first value, while the nested providers read AppComponent again on every
 * get().
 */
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

public final class ActivityAboutComponent implements ActivityAboutInjector {
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<ActivityAboutModel> activityModelProvider;
    private javax.inject.Provider<CommonModel> presenterDataProvider;
    private javax.inject.Provider<ActivityView> presenterDataSourceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<ActivityAboutPresenter> presenterProvider;
    private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

    /**
     * Private, so instances only come from Builder.build(), which has already rejected a missing
     * module or AppComponent.
     */
    private ActivityAboutComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be created after the providers it is handed to. Factories capture the
     * references they get at create time, so moving the presenter line above its inputs would pass
     * it null fields.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck.provider keeps the first value the factory returns, so this component
        // creates the model once, however often it is asked for.
        this.activityModelProvider = dagger.internal.DoubleCheck.provider(ActivityAboutModelFactory.create(appManagerProvider));
        // Built from the module and the cached model provider. The presenter factory takes the
        // resulting CommonModel as its first argument.
        this.presenterDataProvider = dagger.internal.DoubleCheck.provider(ProvideAboutModelFactory.create(builder.module, activityModelProvider));
        // The ActivityView needs only the module. It is the presenter factory's second argument.
        this.presenterDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideAboutViewFactory.create(builder.module));
        // These three providers are not DoubleCheck-wrapped, so each get() calls AppComponent
        // again, and any reuse is up to AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The argument order must match the presenter factory's parameters: model, view, error
        // handler, app manager, Application. Wrapping means one presenter per component, even
        // across repeated inject() calls.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ActivityAboutPresenterFactory.create(presenterDataProvider, presenterDataSourceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // Independent of the presenter chain; only the module is needed, and the dialog is cached
        // like the presenter.
        this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(ProvideAboutLoadingDialogFactory.create(builder.module));
    }

    /**
     * The presenter goes in first through the shared BaseActivity injector, then the activity's
     * own dialog field. Both get() calls return cached instances.
     */
    private ActivityAbout injectActivityAbout(ActivityAbout instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        AboutMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());

        return instance;
    }

    @Override
    public void inject(ActivityAbout in) {
        // The returned instance is dropped because the activity is filled in place.
        injectActivityAbout(in);
    }

    /**
     * Holds the two required inputs. Setters reject null at once, and build() rejects any input
     * that was never set.
     */
    public static final class Builder {
        private AboutModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * module is checked first. With neither input set, the exception names AboutModule. With
         * only the module set, it names AppComponent.
         */
        public ActivityAboutInjector build() {
            if (module == null) {
                throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityAboutComponent(this);
        }

        public Builder setModule(AboutModule module) {
            // checkNotNull throws NullPointerException on null, so a null module fails here rather
            // than later in build().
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

    /**
     * Reads Application from appComponent.application() on every get(), with no stored copy.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            // A null from AppComponent raises NullPointerException with this message instead of
            // reaching the presenter. The other nested providers do the same.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.appManager(), read per call. The presenter factory takes it fourth.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager provided = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.rxErrorHandler(), read per call. The presenter factory takes it third.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.repositoryManager(), read per call. It is the activity model factory's only input.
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
}
