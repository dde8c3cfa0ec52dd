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

/**
 * Wires the team screen. Every provider field is filled once in initialize and is null before
 * that.
 */
public final class TeamComponent implements ActivityTeamComponent
{
    private ApplicationProvider applicationProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private e.a.a_2<ActivityTeamModel> teamModelProvider;

    private e.a.a_2<TeamModel> teamPresenterSourceProvider;

    private e.a.a_2<ActivityTeamPresenter> presenterProvider;

    private e.a.a_2<AdapterTeamMemberInfo> adapterProvider;

    private e.a.a_2<List<GetTeamInfoResult.TeamMemberInfo>> memberListProvider;

    private e.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

    private e.a.a_2<TeamView> teamScopeProvider;


    /**
     * Fetches values from the providers at injection time: the presenter first, then the member
     * list, adapter and layout manager.
     */
    private ActivityTeam injectActivityTeam(ActivityTeam instance)
    {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());

        // The activity and the adapter both draw on memberListProvider. The adapter received that
        // same provider object in initialize.
        ActivityTeamMembersInjector.injectMemberList(instance, memberListProvider.get());
        ActivityTeamMembersInjector.injectAdapter(instance, adapterProvider.get());
        ActivityTeamMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }

    /**
     * This is the only way to get a builder, because its constructor is private.
     */
    public static TeamComponentBuilder builder()
    {
        return new TeamComponentBuilder();
    }

    /**
     * Only build() reaches this constructor, so module and appComponent are non-null when
     * initialize runs.
     */
    private TeamComponent(TeamComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * Each provider is assigned before any factory that takes it, because an unassigned field
     * would be passed as null.
     */
    private void initialize(TeamComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Two classes named TeamModelFactory are used here. This one is in mvp.model and the next
        // is in di.factory, so both are written fully qualified.
        this.teamModelProvider =
                c.a.a_2.b(com.valbetia.egg.mvp.model.TeamModelFactory
                        .create(this.appManagerProvider));

        // Takes teamModelProvider, so it must stay after the assignment above.
        this.teamPresenterSourceProvider =
                c.a.a_2.b(com.valbetia.egg.di.factory.TeamModelFactory
                        .create(builder.module,
                                this.teamModelProvider));
        this.teamScopeProvider =
                c.a.a_2.b(TeamViewFactory
                        .create(builder.module));

        // Created before presenterProvider, which receives all three.
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);

        this.presenterProvider =
                c.a.a_2.b(ActivityTeamPresenter_Factory
                        .create(this.teamPresenterSourceProvider,
                                this.teamScopeProvider,
                                this.rxErrorHandlerProvider,
                                this.imageLoaderProvider,
                                this.applicationProvider));

        // Must come before adapterProvider, which is built from this provider.
        this.memberListProvider =
                c.a.a_2.b(TeamMemberListFactory
                        .create(builder.module));

        this.adapterProvider =
                c.a.a_2.b(TeamAdapterFactory
                        .create(builder.module, this.memberListProvider));

        this.layoutManagerProvider =
                c.a.a_2.b(TeamLayoutManagerFactory
                        .create(builder.module));

    }

    @Override
    public void inject(ActivityTeam team)
    {
        injectActivityTeam(team);
    }

    public static final class TeamComponentBuilder
    {
        private TeamModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private TeamComponentBuilder()
        {
        }

        /**
         * The module is checked first, then the app component. A missing one throws an
         * IllegalStateException with its class name. Each call creates a new component.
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
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class
                        .getCanonicalName() + " must be set");
            }
            return new TeamComponent(this);
        }

        /**
         * Calling again replaces the module. Returns this for chaining.
         */
        public TeamComponentBuilder setModule(TeamModule module)
        {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public TeamComponentBuilder setAppComponent(
                com.jess.arms.a.a.a_2 appComponent)
        {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Holds only the app component and queries it on every get(). Nothing is cached.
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
     * Same pattern: a fresh app component query per get().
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
     * Same pattern: no stored value between calls.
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
