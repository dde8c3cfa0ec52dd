/*
 * Builds the dependency graph for ActivityNewFriendList and injects a presenter and a
 * LoadingDialog into it. The Builder takes an ActivityNewFriendListModule and an AppComponent, and
 * build() checks that both were given. initialize creates a cached model over the repository
 * manager, then the module turns it into the FriendRequestModel held by modelProvider2. The
 * presenter is made from that model plus the FriendRequestView, the error handler, the AppManager
 * and the Application. Module-made objects are DoubleCheck-cached per component, while app-wide
 * ones come fresh from AppComponent on each get().
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.contract.FriendRequestModel;
import com.valbetia.egg.contract.FriendRequestView;
import com.valbetia.egg.di.factory.ActivityNewFriendListModule;
import com.valbetia.egg.di.factory.BaseLoadingDialogFactory;
import com.valbetia.egg.di.factory.ProvideNewFriendListModelFactory;
import com.valbetia.egg.di.factory.ProvideNewFriendListViewFactory;
import com.valbetia.egg.mvp.model.ActivityNewFriendListModel;
import com.valbetia.egg.mvp.model.NewFriendListModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityNewFriendListPresenter;
import com.valbetia.egg.mvp.presenter.ActivityNewFriendListPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityNewFriendList;
import com.valbetia.egg.mvp.ui.activity.NewFriendListMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 {@link ActivityNewFriendList} 创建依赖并注入成员
 */
public final class ActivityNewFriendListComponent implements ActivityNewFriendListInjector {
    /**
     * Supplies AppComponent.repositoryManager() to the model factory.
     */
    private AppManagerProvider appManagerProvider;
    /**
     * Cached model built over the repository manager; it is the input to modelProvider2.
     */
    private javax.inject.Provider<ActivityNewFriendListModel> modelProvider;
    /**
     * FriendRequestModel produced by the module from modelProvider's model; the presenter receives
     * this one, not modelProvider.
     */
    private javax.inject.Provider<FriendRequestModel> modelProvider2;
    /**
     * Supplies the FriendRequestView created by the module.
     */
    private javax.inject.Provider<FriendRequestView> cacheServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached, so repeated injections share one presenter.
     */
    private javax.inject.Provider<ActivityNewFriendListPresenter> presenterProvider;
    /**
     * Dialog made by the module through BaseLoadingDialogFactory and cached per component.
     */
    private javax.inject.Provider<LoadingDialog> loadingDialogProvider;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityNewFriendListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused immediately with a NullPointerException.
         */
        public Builder module(ActivityNewFriendListModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        // module 与 appComponent 都必须先设置
        public ActivityNewFriendListInjector build() {
            // The module check runs first, so if both inputs are missing the error names the
            // module class.
            if (module == null) {
                throw new IllegalStateException(ActivityNewFriendListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityNewFriendListComponent(this);
        }
    }

    private ActivityNewFriendListComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * Ordered by dependency: modelProvider must be set before modelProvider2, and the five
     * presenter inputs before presenterProvider. Unlike the profile settings component, no
     * AppComponent reference is kept, because nothing here reads it after setup.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Model-package factory that takes the repository-manager provider.
        this.modelProvider = dagger.internal.DoubleCheck.provider(NewFriendListModelFactory.create(appManagerProvider));
        this.modelProvider2 = dagger.internal.DoubleCheck.provider(ProvideNewFriendListModelFactory.create(builder.module, modelProvider));
        this.cacheServiceProvider = dagger.internal.DoubleCheck.provider(ProvideNewFriendListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The argument order pairs modelProvider2 with the model slot; passing modelProvider
        // instead would not match the FriendRequestModel type.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ActivityNewFriendListPresenterFactory.create(modelProvider2, cacheServiceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(BaseLoadingDialogFactory.create(builder.module));
    }

    @Override
    public void injectMembers(ActivityNewFriendList instance) {
        injectActivityNewFriendList(instance);
    }

    /**
     * Sets the base activity's presenter, then the loading dialog; the first get() builds each
     * cached object.
     */
    private ActivityNewFriendList injectActivityNewFriendList(ActivityNewFriendList instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        NewFriendListMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
        return instance;
    }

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
     * Null-checks the app component's RxErrorHandler on every get().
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
     * Supplies appComponent.appManager() to the presenter, throwing a NullPointerException on
     * null.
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
     * Supplies the Application from AppComponent, null-checked on each get().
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
