package com.valbetia.egg.di.component;

import android.app.Application;

import com.valbetia.egg.contract.EmptyModel;
import com.valbetia.egg.contract.page.SettingView;
import com.valbetia.egg.di.factory.ChangePasswordDialogFactory;
import com.valbetia.egg.di.factory.ProvideSettingModelFactory;
import com.valbetia.egg.di.factory.SettingModule;
import com.valbetia.egg.di.factory.SettingViewFactory;
import com.valbetia.egg.mvp.model.ActivitySettingModel;
import com.valbetia.egg.mvp.model.SettingModelFactory;
import com.valbetia.egg.mvp.presenter.ActivitySettingPresenter;
import com.valbetia.egg.mvp.presenter.SettingPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivitySetting;
import com.valbetia.egg.mvp.ui.activity.ActivitySettingMembersInjector;
import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the settings screen. All provider fields are filled once in initialize and stay null until
 * then.
 */
public final class SettingComponent implements ActivitySettingComponent
{
    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private e.a.a_2<ActivitySettingModel> setting_modelProvider;

    private e.a.a_2<EmptyModel> settingPresenterSourceProvider;

    private e.a.a_2<SettingView> baseSettingProvider;

    private e.a.a_2<ActivitySettingPresenter> presenterProvider;

    private e.a.a_2<LoadingDialog> dialogProvider;


    /**
     * Calls each needed provider's get() at injection time. The presenter is fetched first, then
     * the dialog.
     */
    private ActivitySetting injectActivitySetting(ActivitySetting instance)
    {
        com.jess.arms.base.b_2.a(instance, this.presenterProvider.get());
        ActivitySettingMembersInjector.injectLoadingDialog(instance, dialogProvider.get());
        return instance;
    }

    /**
     * This is the only way to get a builder, because its constructor is private.
     */
    public static SettingComponentBuilder builder()
    {
        return new SettingComponentBuilder();
    }

    /**
     * Only build() reaches this constructor, after it has checked that the module and app
     * component are set.
     */
    private SettingComponent(SettingComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * Each provider is created before the factory that consumes it. Moving a line above its
     * dependency would hand a null provider to that factory.
     */
    private void initialize(SettingComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.setting_modelProvider =
                c.a.a_2.b(SettingModelFactory
                        .create(this.appManagerProvider));


        // Depends on setting_modelProvider, which is assigned just above.
        this.settingPresenterSourceProvider =
                c.a.a_2.b(ProvideSettingModelFactory
                        .create(builder.module,
                                this.setting_modelProvider));

        this.baseSettingProvider =
                c.a.a_2.b(SettingViewFactory
                        .create(builder.module));

        // These three must exist before presenterProvider is built, because they are passed to
        // SettingPresenterFactory.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        this.presenterProvider =
                c.a.a_2.b(SettingPresenterFactory
                        .create(
                                this.settingPresenterSourceProvider,
                                this.baseSettingProvider,
                                this.rxErrorHandlerProvider,
                                this.imageLoaderProvider,
                                this.applicationProvider));
        // Built from the module alone, so it does not depend on any provider above.
        this.dialogProvider =
                c.a.a_2.b(ChangePasswordDialogFactory
                        .create(builder.module));
    }

    @Override
    public void inject(ActivitySetting activitySetting) {
        this.injectActivitySetting(activitySetting);
    }

    public static final class SettingComponentBuilder
    {
        private SettingModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private SettingComponentBuilder()
        {
        }

        /**
         * Throws an IllegalStateException naming the first missing part: the module is checked
         * before the app component. Every call creates a new component.
         */
        public ActivitySettingComponent build()
        {
            if (this.module == null)
            {
                throw new IllegalStateException(SettingModule.class
                        .getCanonicalName() + " must be set");
            }
            if (this.appComponent == null)
            {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class
                        .getCanonicalName() + " must be set");
            }
            return new SettingComponent(this);
        }

        /**
         * A repeated call overwrites the previous module. Returns this for chaining.
         */
        public SettingComponentBuilder setModule(SettingModule module)
        {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public SettingComponentBuilder setAppComponent(
                com.jess.arms.a.a.a_2 appComponent)
        {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Holds only the app component and asks it again on every get(). The result is not cached
     * here.
     */
    private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.k>
    {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get()
        {
            com.jess.arms.c.k appManager = this.appComponent.h();
            c.a.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same pattern: each get() queries the app component anew.
     */
    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler>
    {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get()
        {
            RxErrorHandler rxErrorHandler = this.appComponent.c();
            c.a.d_2.a(rxErrorHandler,
                    "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    /**
     * Same pattern: no stored value, one app component query per get().
     */
    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.c.f_2>
    {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get()
        {
            com.jess.arms.c.f_2 imageLoader = this.appComponent.f();
            c.a.d_2.a(imageLoader,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same pattern, for the Application returned by the app component.
     */
    private static class ApplicationProvider implements e.a.a_2<Application>
    {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Application get()
        {
            Application application = this.appComponent.a();
            c.a.d_2.a(application,
                    "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }
}
