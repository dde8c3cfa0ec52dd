/*
 * Wires the team screen. A builder collects a TeamModule and the app-wide AppComponent, initialize
 * links factories into memoizing providers, and inject sets a presenter, member list, adapter and
 * layout manager on an ActivityTeam. The repository manager feeds the ActivityTeamModel, and the
 * module turns it into the TeamModel the presenter takes with the TeamView and three app-component
 * objects. The member list comes from the module and goes only to the adapter and the activity,
 * not to the presenter. Both therefore hold the same List instance.
 */
package com.valbetia.egg.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.TeamModel;
import com.valbetia.egg.contract.TeamView;
import com.valbetia.egg.di.factory.TeamAdapterFactory;
import com.valbetia.egg.di.factory.TeamLayoutManagerFactory;
import com.valbetia.egg.di.factory.TeamMemberListFactory;
import com.valbetia.egg.di.factory.TeamModule;
import com.valbetia.egg.di.factory.TeamViewFactory;
import com.valbetia.egg.mvp.model.ActivityTeamModel;
import com.valbetia.egg.mvp.model.entity.result.GetTeamInfoResult;
import com.valbetia.egg.mvp.presenter.ActivityTeamPresenter;
import com.valbetia.egg.mvp.presenter.ActivityTeamPresenter_Factory;
import com.valbetia.egg.mvp.ui.activity.ActivityTeam;
import com.valbetia.egg.mvp.ui.activity.ActivityTeamMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterTeamMemberInfo;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamComponent implements ActivityTeamComponent
{
    /**
     * The four app-component providers are not memoized; each get() queries the AppComponent.
     */
    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized model; its only consumer is teamPresenterSourceProvider.
     */
    private javax.inject.Provider<ActivityTeamModel> teamModelProvider;

    /**
     * TeamModel derived by the module from the model; the presenter's first argument.
     */
    private javax.inject.Provider<TeamModel> teamPresenterSourceProvider;

    private javax.inject.Provider<ActivityTeamPresenter> presenterProvider;

    private javax.inject.Provider<AdapterTeamMemberInfo> adapterProvider;

    /**
     * One memoized list of TeamMemberInfo, injected into the activity and passed to the adapter,
     * so both refer to the same list.
     */
    private javax.inject.Provider<List<GetTeamInfoResult.TeamMemberInfo>> memberListProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * TeamView from the module; the presenter's second argument.
     */
    private javax.inject.Provider<TeamView> teamScopeProvider;


    /**
     * Sets the presenter, then the member list, adapter and layout manager. Because the list
     * provider is memoized, the list the activity receives is the one inside the adapter,
     * whichever of the two is fetched first.
     */
    private ActivityTeam injectActivityTeam(ActivityTeam instance)
    {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        ActivityTeamMembersInjector.injectMemberList(instance, memberListProvider.get());
        ActivityTeamMembersInjector.injectAdapter(instance, adapterProvider.get());
        ActivityTeamMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }

    /**
     * Only way to create this component, because the constructor is private.
     */
    public static TeamComponentBuilder builder()
    {
        return new TeamComponentBuilder();
    }

    /**
     * Reached only from build(), after both inputs have been checked for null.
     */
    private TeamComponent(TeamComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * Each provider must be assigned before a later factory captures it; otherwise that factory
     * receives a null field. Nothing here builds an object; DoubleCheck defers creation to the
     * first get() and then returns the cached instance.
     */
    private void initialize(TeamComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Two different TeamModelFactory classes are used, from the model and the di.factory
        // packages, so both are named with their full package.
        this.teamModelProvider =
                dagger.internal.DoubleCheck.provider(com.valbetia.egg.mvp.model.TeamModelFactory
                        .create(this.appManagerProvider));

        // Needs teamModelProvider, so it must come after the model line.
        this.teamPresenterSourceProvider =
                dagger.internal.DoubleCheck.provider(com.valbetia.egg.di.factory.TeamModelFactory
                        .create(builder.module,
                                this.teamModelProvider));
        this.teamScopeProvider =
                dagger.internal.DoubleCheck.provider(TeamViewFactory
                        .create(builder.module));

        // Must be assigned before the presenter factory captures them.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);

        // Arguments in factory order: TeamModel, TeamView, RxErrorHandler, AppManager,
        // Application.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(ActivityTeamPresenter_Factory
                        .create(this.teamPresenterSourceProvider,
                                this.teamScopeProvider,
                                this.rxErrorHandlerProvider,
                                this.imageLoaderProvider,
                                this.applicationProvider));

        // Assigned before adapterProvider, which takes it.
        this.memberListProvider =
                dagger.internal.DoubleCheck.provider(TeamMemberListFactory
                        .create(builder.module));

        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(TeamAdapterFactory
                        .create(builder.module, this.memberListProvider));

        // Depends only on the module and feeds no other provider.
        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(TeamLayoutManagerFactory
                        .create(builder.module));

    }

    @Override
    public void inject(ActivityTeam team)
    {
        injectActivityTeam(team);
    }

    /**
     * Collects the two required inputs. Setters reject null at once, and build() rejects an input
     * that was never set.
     */
    public static final class TeamComponentBuilder
    {
        private TeamModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private TeamComponentBuilder()
        {
        }

        /**
         * Checks the module before the app component; for example, with neither set, the
         * IllegalStateException names TeamModule followed by " must be set".
         */
        public ActivityTeamComponent build()
        {
            if (this.module == null)
            {
                throw new IllegalStateException(TeamModule.class
                        .getCanonicalName() + " must be set");
            }
            if (this.appComponent == null)
            {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class
                        .getCanonicalName() + " must be set");
            }
            return new TeamComponent(this);
        }

        /**
         * Throws NullPointerException on null; a second call replaces the earlier module, and it
         * returns this for chaining.
         */
        public TeamComponentBuilder setModule(TeamModule module)
        {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws NullPointerException on null and returns this for chaining.
         */
        public TeamComponentBuilder setAppComponent(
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
     * Supplies the AppComponent's AppManager; each get() reads it again and fails on null.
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
