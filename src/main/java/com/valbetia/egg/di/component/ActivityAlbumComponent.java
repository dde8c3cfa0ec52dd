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

/**
 * Graph for ActivityAlbum, built from an AlbumModule and the app-wide component. Besides the
 * presenter, it supplies an image list, a selection map, a loading dialog and a layout manager.
 */
public final class ActivityAlbumComponent implements ActivityAlbumInjector {
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<ActivityAlbumModel> activityModelProvider;
    private e.a.a_2<UserInfoModel> presenterDataProvider;
    private e.a.a_2<UserInfoView2> presenterDataSourceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private ApplicationProvider applicationProvider;
    private e.a.a_2<ActivityAlbumPresneter> presenterProvider;
    private e.a.a_2<List<String>> imageListProvider;
    /**
     * Selection state keyed by Integer, mapping each key to a Boolean.
     */
    private e.a.a_2<Map<Integer, Boolean>> selectionMapProvider;
    private e.a.a_2<LoadingDialog> loadingDialogProvider;
    private e.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

    private ActivityAlbumComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first eight assignments form a chain: appManagerProvider, then activityModelProvider,
     * then presenterDataProvider, then presenterProvider. Each must come after its inputs. The
     * last four depend only on the module.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.activityModelProvider = c.a.a_2.b(ActivityAlbumModelFactory.create(appManagerProvider));
        // Holds the UserInfoModel made from the module and the activity model. It is the presenter
        // factory's first argument.
        this.presenterDataProvider = c.a.a_2.b(AlbumViewFactory.create(builder.module, activityModelProvider));
        // Holds the UserInfoView2 from the module. It is the presenter factory's second argument.
        this.presenterDataSourceProvider = c.a.a_2.b(AppNavigatorFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider = c.a.a_2.b(ActivityAlbumPresneter_Factory.create(presenterDataProvider, presenterDataSourceProvider, rxErrorHandlerProvider, imageLoaderProvider, applicationProvider));
        this.imageListProvider = c.a.a_2.b(StringListFactory.create(builder.module));
        this.selectionMapProvider = c.a.a_2.b(MapFactory.create(builder.module));
        this.loadingDialogProvider = c.a.a_2.b(LoadingDialogFactory.create(builder.module));
        this.layoutManagerProvider = c.a.a_2.b(AppLayoutManagerFactory.create(builder.module));
    }

    /**
     * The presenter is set first, then four module-provided values. All five are fetched again
     * from their providers on each inject call.
     */
    private ActivityAlbum injectActivityAlbum(ActivityAlbum instance) {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());

        // The list and the map come from the module, not from the presenter.
        AlbumMembersInjector.injectImageUrls(instance, imageListProvider.get());

        AlbumMembersInjector.injectSelectedState(instance, selectionMapProvider.get());

        AlbumMembersInjector.injectLoadingDialog(instance, loadingDialogProvider.get());

        AlbumMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }

    @Override
    public void inject(ActivityAlbum in) {
        injectActivityAlbum(in);
    }

    public static final class Builder {
        private AlbumModule module;
        private com.jess.arms.a.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Both fields must be set, because initialize passes the module to six factories and the
         * app component to four wrappers.
         */
        public ActivityAlbumInjector build() {
            if (module == null) {
                throw new IllegalStateException(AlbumModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new ActivityAlbumComponent(this);
        }

        public Builder setModule(AlbumModule module) {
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
     * Reads Application from appComponent.a() on every get(), keeping no copy.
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
     * Hands out appComponent.f(), read per call. It is the presenter factory's fourth argument.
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
     * Hands out appComponent.c(), read per call. It is the presenter factory's third argument.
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
     * Hands out appComponent.h(), read per call. It is the only input to the activity model
     * factory.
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
