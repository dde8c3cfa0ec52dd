package com.valbetia.egg.di.component;

import android.app.Application;

import com.jess.arms.a.a.a_2;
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
     * There is no appComponent field. The provider classes capture it during initialize, and
     * injection never reads it.
     */
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<ActivityNewFriendListModel> modelProvider;
    private e.a.a_2<FriendRequestModel> modelProvider2;
    private e.a.a_2<FriendRequestView> cacheServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private e.a.a_2<ActivityNewFriendListPresenter> presenterProvider;
    private e.a.a_2<LoadingDialog> loadingDialogProvider;

    /**
     * The constructor is private, so every instance comes through Builder.build() with both inputs
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityNewFriendListModule module;
        private a_2 appComponent;

        private Builder() {
        }

        /**
         * Setting a module twice keeps the last one. The setter returns this so calls can chain.
         */
        public Builder module(ActivityNewFriendListModule module) {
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
        public ActivityNewFriendListInjector build() {
            // The module is checked before appComponent, so when both are unset only the module's
            // name appears in the message.
            if (module == null) {
                throw new IllegalStateException(ActivityNewFriendListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
            }
            return new ActivityNewFriendListComponent(this);
        }
    }

    /**
     * Reached only from build(), so module and appComponent are both non-null here.
     */
    private ActivityNewFriendListComponent(Builder builder) {

        initialize(builder);

    }

    private void initialize(final Builder builder) {

        // Order matters. Each provider is assigned before any factory that takes it, because a
        // field not yet assigned is still null. modelProvider feeds modelProvider2, and five
        // providers feed the presenter.
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.modelProvider = c.a.a_2.b(NewFriendListModelFactory.create(appManagerProvider));
        // modelProvider2 is the one passed to the presenter. modelProvider only feeds this
        // factory.
        this.modelProvider2 = c.a.a_2.b(ProvideNewFriendListModelFactory.create(builder.module, modelProvider));
        this.cacheServiceProvider = c.a.a_2.b(ProvideNewFriendListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider = c.a.a_2.b(ActivityNewFriendListPresenterFactory.create(modelProvider2, cacheServiceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // This depends only on the module, so it could move without breaking the chain above.
        this.loadingDialogProvider = c.a.a_2.b(BaseLoadingDialogFactory.create(builder.module));
    }

    @Override
    public void injectMembers(ActivityNewFriendList instance) {
        injectActivityNewFriendList(instance);
    }

    /**
     * Presenter first, then the loading dialog. Repeated calls overwrite both with whatever the
     * providers return then.
     */
    private ActivityNewFriendList injectActivityNewFriendList(ActivityNewFriendList instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        NewFriendListMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());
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
