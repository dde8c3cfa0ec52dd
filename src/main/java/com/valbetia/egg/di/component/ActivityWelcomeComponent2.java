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

/**
 * Graph for ActivityWelcome. Unlike the other components, it keeps no presenter provider:
 * presenter() builds a fresh one on every inject.
 */
public final class ActivityWelcomeComponent2 implements ActivityWelcomeComponent {
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<ActivityWelcomeModel> activityModelProvider;
    private e.a.a_2<UserDataModel> presenterDataProvider;
    private e.a.a_2<HostActivityView> presenterDataSourceProvider;
    private com.jess.arms.a.a.a_2 appComponent;

    private ActivityWelcomeComponent2(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * activityModelProvider must exist before presenterDataProvider, which is built from it.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.activityModelProvider = c.a.a_2.b(ActivityWelcomeModelFactory.create(appManagerProvider));
        this.presenterDataProvider = c.a.a_2.b(ProvideWelcomeModelFactory.create(builder.module, activityModelProvider));
        this.presenterDataSourceProvider = c.a.a_2.b(ProvideWelcomeViewFactory.create(builder.module));
        // Stored because the image loader and the presenter's fields are read from it directly at
        // injection time.
        this.appComponent = builder.appComponent;
    }

    /**
     * Each inject creates a new presenter, so two injected activities never get the same presenter
     * from this method.
     */
    private ActivityWelcome injectActivityWelcome(ActivityWelcome instance) {
        com.jess.arms.base.b_2.a(instance, presenter());
        // appComponent.d() supplies this type. The f() value goes to the presenter instead,
        // through injectAppManager below.
        com.jess.arms.b.a.c_2 imageLoader = appComponent.d();
        c.a.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        WelcomeMembersInjector.injectImageLoader(instance, imageLoader);
        return instance;
    }

    /**
     * The presenter receives these three after construction, not through its factory. They are
     * fetched again each time it is built.
     */
    private ActivityWelcomePresenter injectPresenter(ActivityWelcomePresenter instance) {
        RxErrorHandler rxErrorHandler = appComponent.c();
        c.a.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler);
        com.jess.arms.c.f_2 appManager = appComponent.f();
        c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectAppManager(instance, appManager);
        Application application = appComponent.a();
        c.a.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        ActivityWelcomePresenterMembersInjector.injectApplication(instance, application);
        return instance;
    }

    @Override
    public void inject(ActivityWelcome in) {
        injectActivityWelcome(in);
    }

    /**
     * Model and view come from their providers. Everything else is set afterwards by
     * injectPresenter.
     */
    private ActivityWelcomePresenter presenter() {
        return injectPresenter(
                ActivityWelcomePresenterFactory.newInstance(presenterDataProvider.get(), presenterDataSourceProvider.get()));
    }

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

    /**
     * module and appComponent are both required; build() throws if either is unset.
     */
    public static final class Builder {
        private ActivityWelcomeModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        public ActivityWelcomeComponent build() {
            if (module == null) {
                throw new IllegalStateException(ActivityWelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new ActivityWelcomeComponent2(this);
        }

        public Builder setModule(ActivityWelcomeModule module) {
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
}
