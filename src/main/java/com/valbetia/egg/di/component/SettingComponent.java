/*
 * Wires the settings screen. A builder takes a SettingModule and the app-wide AppComponent,
 * initialize chains factories into memoizing providers, and inject places a presenter and a
 * LoadingDialog into an ActivitySetting. The repository manager feeds the ActivitySettingModel,
 * and the module turns that model into the EmptyModel the presenter uses. The module also supplies
 * the BaseActivityView and the dialog. The AppComponent also supplies the error handler,
 * AppManager and Application to the presenter. Objects are created on the first get() and reused
 * for the life of the component.
 */
package com.valbetia.egg.di.component;

import android.app.Application;

import com.valbetia.egg.contract.EmptyModel;
import com.valbetia.egg.contract.BaseActivityView;
import com.valbetia.egg.di.factory.ChangePasswordDialogFactory;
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

public final class SettingComponent implements ActivitySettingComponent
{
    /**
     * The four app-component providers are not memoized; each get() queries the AppComponent.
     */
    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized model; its only consumer is settingPresenterSourceProvider.
     */
    private javax.inject.Provider<ActivitySettingModel> setting_modelProvider;

    /**
     * EmptyModel from the module built on the model; the presenter factory takes it as its first
     * argument.
     */
    private javax.inject.Provider<EmptyModel> settingPresenterSourceProvider;

    /**
     * View supplied by the module; the presenter's second argument.
     */
    private javax.inject.Provider<BaseActivityView> baseSettingProvider;

    private javax.inject.Provider<ActivitySettingPresenter> presenterProvider;

    /**
     * Memoized LoadingDialog from the module, so repeated injections with this component get the
     * same dialog.
     */
    private javax.inject.Provider<LoadingDialog> dialogProvider;


    /**
     * Sets the presenter before the dialog. Calling presenterProvider.get() builds the model,
     * source, view and app-component objects on first use.
     */
    private ActivitySetting injectActivitySetting(ActivitySetting instance)
    {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        ActivitySettingMembersInjector.injectLoadingDialog(instance, dialogProvider.get());
        return instance;
    }

    /**
     * Only way to create this component, because the constructor is private.
     */
    public static SettingComponentBuilder builder()
    {
        return new SettingComponentBuilder();
    }

    /**
     * Reached only from build(), after both inputs have been checked for null.
     */
    private SettingComponent(SettingComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * Providers are assigned in dependency order, because each factory captures the provider
     * fields as they stand when create is called; an unassigned field would be passed as null.
     */
    private void initialize(SettingComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Needs only the repository manager, so it follows appManagerProvider.
        this.setting_modelProvider =
                dagger.internal.DoubleCheck.provider(SettingModelFactory
                        .create(this.appManagerProvider));


        // Uses the SettingPresenterFactory from the di.factory package, written in full because
        // the one imported above comes from the presenter package.
        this.settingPresenterSourceProvider =
                dagger.internal.DoubleCheck.provider(com.valbetia.egg.di.factory.SettingPresenterFactory
                        .create(builder.module,
                                this.setting_modelProvider));

        this.baseSettingProvider =
                dagger.internal.DoubleCheck.provider(SettingViewFactory
                        .create(builder.module));

        // The three app-component providers must exist before the presenter factory captures them.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Arguments in factory order: EmptyModel, BaseActivityView, RxErrorHandler, AppManager,
        // Application.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(SettingPresenterFactory
                        .create(
                                this.settingPresenterSourceProvider,
                                this.baseSettingProvider,
                                this.rxErrorHandlerProvider,
                                this.imageLoaderProvider,
                                this.applicationProvider));
        // Depends only on the module and feeds no other provider.
        this.dialogProvider =
                dagger.internal.DoubleCheck.provider(ChangePasswordDialogFactory
                        .create(builder.module));
    }

    @Override
    public void inject(ActivitySetting activitySetting) {
        this.injectActivitySetting(activitySetting);
    }

    /**
     * Collects the two required inputs. Setters reject null at once, and build() rejects an input
     * that was never set.
     */
    public static final class SettingComponentBuilder
    {
        private SettingModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private SettingComponentBuilder()
        {
        }

        /**
         * Checks the module first; for example, if only the module is missing, the
         * IllegalStateException message is the SettingModule canonical name plus " must be set".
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
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class
                        .getCanonicalName() + " must be set");
            }
            return new SettingComponent(this);
        }

        /**
         * Throws NullPointerException on null; a repeated call overwrites the module, and it
         * returns this for chaining.
         */
        public SettingComponentBuilder setModule(SettingModule module)
        {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws NullPointerException on null and returns this for chaining.
         */
        public SettingComponentBuilder setAppComponent(
                com.jess.arms.di.component.AppComponent appComponent)
        {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Each get() reads the repository manager from the AppComponent and throws
     * NullPointerException with the given message if that is null.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>
    {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get()
        {
            com.jess.arms.integration.IRepositoryManager appManager = this.appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Each get() reads the RxErrorHandler from the AppComponent and fails on null.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler>
    {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get()
        {
            RxErrorHandler rxErrorHandler = this.appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(rxErrorHandler,
                    "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    /**
     * Supplies the AppComponent's AppManager, not an image loader; each get() reads it again and
     * fails on null.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager>
    {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get()
        {
            com.jess.arms.integration.AppManager imageLoader = this.appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(imageLoader,
                    "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Each get() reads the Application from the AppComponent and fails on null.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application>
    {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Application get()
        {
            Application application = this.appComponent.application();
            dagger.internal.Preconditions.checkNotNull(application,
                    "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }
}
