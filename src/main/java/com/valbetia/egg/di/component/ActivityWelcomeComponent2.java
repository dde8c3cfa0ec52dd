/*
 * Builds a welcome screen's dependencies from an ActivityWelcomeModule and an AppComponent, then
 * writes them into an ActivityWelcome. Only the model chain uses providers: the repository manager
 * feeds ActivityWelcomeModel, and the module derives a UserDataModel and a HostActivityView, all
 * cached. The presenter is not cached. Each inject() builds a new one with newInstance and then
 * sets its error handler, app manager and Application. Those values, and the activity's
 * ImageLoader, are read straight from the stored AppComponent at inject time, so initialize() must
 * run first.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.valbetia.egg.contract.HostActivityView;
import com.valbetia.egg.contract.UserDataModel;
import com.valbetia.egg.di.factory.ActivityWelcomeModule;
import com.valbetia.egg.di.factory.ProvideWelcomeModelFactory;
import com.valbetia.egg.di.factory.ProvideWelcomeViewFactory;
import com.valbetia.egg.mvp.model.ActivityWelcomeModel;
import com.valbetia.egg.mvp.model.ActivityWelcomeModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityWelcomePresenter;
import com.valbetia.egg.mvp.presenter.ActivityWelcomePresenterFactory;
import com.valbetia.egg.mvp.presenter.ActivityWelcomePresenterMembersInjector;
import com.valbetia.egg.mvp.ui.activity.ActivityWelcome;
import com.valbetia.egg.mvp.ui.activity.WelcomeMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityWelcomeComponent2 implements ActivityWelcomeComponent {
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<ActivityWelcomeModel> activityModelProvider;
    private javax.inject.Provider<UserDataModel> presenterDataProvider;
    private javax.inject.Provider<HostActivityView> presenterDataSourceProvider;
    /**
     * Kept so the inject-time code can read AppComponent directly, without the provider wrappers
     * the other components use.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private ActivityWelcomeComponent2(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck keeps one ActivityWelcomeModel per component.
        this.activityModelProvider = dagger.internal.DoubleCheck.provider(ActivityWelcomeModelFactory.create(appManagerProvider));
        // The module turns the cached model into the UserDataModel that newInstance takes first.
        this.presenterDataProvider = dagger.internal.DoubleCheck.provider(ProvideWelcomeModelFactory.create(builder.module, activityModelProvider));
        this.presenterDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideWelcomeViewFactory.create(builder.module));
        // Nothing in initialize() reads this field. Only the inject methods do.
        this.appComponent = builder.appComponent;
    }

    private ActivityWelcome injectActivityWelcome(ActivityWelcome instance) {
        // presenter() runs here, so every inject() creates a new presenter before the image loader
        // is set.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter());
        // appComponent.imageLoader() supplies this type. The appManager() value goes to the presenter instead,
        // through injectAppManager below.
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        WelcomeMembersInjector.injectImageLoader(instance, imageLoader);
        return instance;
    }

    /**
     * Sets fields on an already built presenter in this order: error handler, app manager,
     * Application. Each value is null-checked, so a null from AppComponent throws before the later
     * fields are set.
     */
    private ActivityWelcomePresenter injectPresenter(ActivityWelcomePresenter instance) {
        RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
        dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler);
        com.jess.arms.integration.AppManager appManager = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectAppManager(instance, appManager);
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectApplication(instance, application);
        return instance;
    }

    @Override
    public void inject(ActivityWelcome in) {
        injectActivityWelcome(in);
    }

    /**
     * Not cached: each call constructs a new presenter. Its model and view come from DoubleCheck
     * providers, so every presenter built by one component shares them. newInstance takes values,
     * not providers, hence the get() calls.
     */
    private ActivityWelcomePresenter presenter() {
        return injectPresenter(
                ActivityWelcomePresenterFactory.newInstance(presenterDataProvider.get(), presenterDataSourceProvider.get()));
    }

    /**
     * The only nested provider here. It exists because ActivityWelcomeModelFactory takes a
     * provider. The other AppComponent values are read inline.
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
     * Both fields must be set before build(). Each setter rejects null immediately.
     */
    public static final class Builder {
        private ActivityWelcomeModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public ActivityWelcomeComponent build() {
            // module is checked first, so with both unset the message names ActivityWelcomeModule.
            if (module == null) {
                throw new IllegalStateException(ActivityWelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityWelcomeComponent2(this);
        }

        public Builder setModule(ActivityWelcomeModule module) {
            // A null module throws NullPointerException here, before anything is stored.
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
