/*
 * Builds an album screen's dependencies from an AlbumModule and an app-wide AppComponent, then
 * writes them into an ActivityAlbum. initialize() links a chain: the repository manager feeds
 * ActivityAlbumModel, and the module derives a UserInfoModel from it. That model, a module-built
 * UserInfoView2, the error handler, the app manager and the Application build an
 * ActivityAlbumPresneter. The module also supplies a string list, an Integer-to-Boolean map, a
 * LoadingDialog and a RecyclerView layout manager, each cached per component. inject() sets the
 * presenter first and then these four module values on the activity.
 */
package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.UserInfoModel;
import com.valbetia.egg.contract.UserInfoView2;
import com.valbetia.egg.di.factory.AlbumModule;
import com.valbetia.egg.di.factory.AlbumViewFactory;
import com.valbetia.egg.di.factory.AppLayoutManagerFactory;
import com.valbetia.egg.di.factory.AppNavigatorFactory;
import com.valbetia.egg.di.factory.LoadingDialogFactory;
import com.valbetia.egg.di.factory.MapFactory;
import com.valbetia.egg.di.factory.StringListFactory;
import com.valbetia.egg.mvp.model.ActivityAlbumModel;
import com.valbetia.egg.mvp.model.ActivityAlbumModelFactory;
import com.valbetia.egg.mvp.presenter.ActivityAlbumPresneter;
import com.valbetia.egg.mvp.presenter.ActivityAlbumPresneter_Factory;
import com.valbetia.egg.mvp.ui.activity.ActivityAlbum;
import com.valbetia.egg.mvp.ui.activity.AlbumMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityAlbumComponent implements ActivityAlbumInjector {
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<ActivityAlbumModel> activityModelProvider;
    private javax.inject.Provider<UserInfoModel> presenterDataProvider;
    private javax.inject.Provider<UserInfoView2> presenterDataSourceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private javax.inject.Provider<ActivityAlbumPresneter> presenterProvider;
    private javax.inject.Provider<List<String>> imageListProvider;
    private javax.inject.Provider<Map<Integer, Boolean>> selectionMapProvider;
    private javax.inject.Provider<LoadingDialog> loadingDialogProvider;
    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private ActivityAlbumComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creation order follows dependencies: the model before the UserInfoModel provider, and all
     * five presenter inputs before the presenter. A provider used before its assignment would be
     * captured as null.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Cached with DoubleCheck, so a single ActivityAlbumModel serves this component.
        this.activityModelProvider = dagger.internal.DoubleCheck.provider(ActivityAlbumModelFactory.create(appManagerProvider));
        // The module and the cached model provider produce the UserInfoModel that the presenter
        // factory takes first.
        this.presenterDataProvider = dagger.internal.DoubleCheck.provider(AlbumViewFactory.create(builder.module, activityModelProvider));
        // The UserInfoView2 needs only the module. It is the presenter factory's second argument.
        this.presenterDataSourceProvider = dagger.internal.DoubleCheck.provider(AppNavigatorFactory.create(builder.module));
        // Not cached here, so each get() asks AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Arguments follow the factory's parameter order: model, view, error handler, app manager,
        // Application. DoubleCheck gives one presenter per component.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ActivityAlbumPresneter_Factory.create(presenterDataProvider, presenterDataSourceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        // The last four providers depend only on the module and none feeds the presenter, so their
        // relative order is free.
        this.imageListProvider = dagger.internal.DoubleCheck.provider(StringListFactory.create(builder.module));
        // Cached, so repeated inject() calls on one component hand the activity the same Map
        // object, along with whatever entries it holds by then.
        this.selectionMapProvider = dagger.internal.DoubleCheck.provider(MapFactory.create(builder.module));
        this.loadingDialogProvider = dagger.internal.DoubleCheck.provider(LoadingDialogFactory.create(builder.module));
        // The layout manager is cached too. Injecting a second ActivityAlbum from the same
        // component gives both activities one layout manager instance.
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(AppLayoutManagerFactory.create(builder.module));
    }

    /**
     * The presenter goes in through the shared BaseActivity injector. The four module values then
     * go through the album injector, each from a cached provider.
     */
    private ActivityAlbum injectActivityAlbum(ActivityAlbum instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        // The List<String> from the module goes to injectImageUrls.
        AlbumMembersInjector.injectImageUrls(instance, imageListProvider.get());

        // The Integer-to-Boolean map goes to injectSelectedState.
        AlbumMembersInjector.injectSelectedState(instance, selectionMapProvider.get());

        AlbumMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());

        AlbumMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }

    @Override
    public void inject(ActivityAlbum in) {
        // Works in place; the returned instance is not used.
        injectActivityAlbum(in);
    }

    /**
     * Both inputs are mandatory. Setters fail fast on null, and build() fails on anything left
     * unset.
     */
    public static final class Builder {
        private AlbumModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public ActivityAlbumInjector build() {
            // module is checked before appComponent, so with both missing the
            // IllegalStateException names AlbumModule.
            if (module == null) {
                throw new IllegalStateException(AlbumModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityAlbumComponent(this);
        }

        public Builder setModule(AlbumModule module) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so
            // nothing null is ever stored.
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
     * Reads Application from appComponent.application() on every get(), keeping no copy.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            // A null Application throws NullPointerException with this message. The other nested
            // providers use the same check.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Hands out appComponent.appManager(), read per call. It is the presenter factory's fourth argument.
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
     * Hands out appComponent.rxErrorHandler(), read per call. It is the presenter factory's third argument.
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
}
