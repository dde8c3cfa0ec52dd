package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.PostListView;
import com.valbetia.egg.contract.PostQueryModel;
import com.valbetia.egg.di.factory.ProvideSelectTopicModelFactory;
import com.valbetia.egg.di.factory.ProvideSelectTopicViewFactory;
import com.valbetia.egg.di.factory.SelectTopicAdapterFactory;
import com.valbetia.egg.di.factory.SelectTopicLayoutManagerFactory;
import com.valbetia.egg.di.factory.SelectTopicModule;
import com.valbetia.egg.di.factory.SelectTopicPostsFactory;
import com.valbetia.egg.mvp.model.ActivitySelectTopicModel;
import com.valbetia.egg.mvp.model.SelectTopicModelFactory;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivitySelectTopicPresenter;
import com.valbetia.egg.mvp.presenter.SelectTopicPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivitySelectTopicActivity;
import com.valbetia.egg.mvp.ui.activity.SelectTopicMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterSelectTopic;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the select-topic screen. Every provider field is assigned once in initialize and read by
 * inject. Until initialize runs, each field is still null.
 */
public final class SelectTopicComponent implements ActivitySelectTopicComponent
{
    private GsonProvider gsonProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private e.a.a_2<ActivitySelectTopicModel> topicModelProvider;

    private e.a.a_2<PostQueryModel> topicPresenterProvider;

    private e.a.a_2<ActivitySelectTopicPresenter> presenterProvider;

    private e.a.a_2<PostListView> topicAdapterScopeProvider;

    private e.a.a_2<AdapterSelectTopic> adapterProvider;

    private e.a.a_2<List<Post>> topicListProvider;

    private e.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;


    /**
     * Each provider's get() is called here, at injection time, not when the component is built.
     * The presenter is fetched first, then the adapter, then the layout manager.
     */
    private ActivitySelectTopicActivity injectActivity(ActivitySelectTopicActivity instance)
    {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());

        SelectTopicMembersInjector.injectAdapter(instance, adapterProvider.get());
        SelectTopicMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }
    /**
     * This is the only way to get a builder, because its constructor is private.
     */
    public static SelectTopicComponentBuilder builder()
    {
        return new SelectTopicComponentBuilder();
    }

    /**
     * Only build() reaches this constructor, and build() has already rejected a missing module or
     * app component. So initialize always sees both as non-null.
     */
    private SelectTopicComponent(SelectTopicComponentBuilder builder)
    {
        this.initialize(builder);
    }

    /**
     * The order matters. Each provider is created before any factory that takes it, since an
     * unassigned field is still null and would be passed on as null.
     */
    private void initialize(SelectTopicComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.topicModelProvider = c.a.a_2.b(SelectTopicModelFactory.create(this.appManagerProvider));

        // Needs topicModelProvider, which is assigned just above.
        this.topicPresenterProvider =
                c.a.a_2.b(ProvideSelectTopicModelFactory.create(builder.module, this.topicModelProvider));
        this.topicAdapterScopeProvider =
                c.a.a_2.b(ProvideSelectTopicViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // Must be assigned before presenterProvider and adapterProvider. Both receive this same
        // provider object.
        this.topicListProvider = c.a.a_2.b(SelectTopicPostsFactory.create(builder.module));
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.presenterProvider =
                c.a.a_2.b(SelectTopicPresenterFactory.create(this.topicPresenterProvider, this.topicAdapterScopeProvider, this.rxErrorHandlerProvider, this.topicListProvider, this.gsonProvider));
        this.adapterProvider = c.a.a_2.b(SelectTopicAdapterFactory.create(builder.module, this.topicListProvider));

        this.layoutManagerProvider = c.a.a_2.b(SelectTopicLayoutManagerFactory.create(builder.module));

    }

    @Override
    public void inject(ActivitySelectTopicActivity activity)
    {
        injectActivity(activity);
    }

    public static final class SelectTopicComponentBuilder
    {
        private SelectTopicModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private SelectTopicComponentBuilder()
        {
        }

        /**
         * Both parts are required. A missing one fails here with an IllegalStateException naming
         * its class. Each call builds a separate component with its own providers.
         */
        public ActivitySelectTopicComponent build()
        {
            if (this.module == null)
            {
                throw new IllegalStateException(SelectTopicModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null)
            {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            return new SelectTopicComponent(this);
        }

        /**
         * A second call replaces the earlier module. Returns this so calls can be chained.
         */
        public SelectTopicComponentBuilder setModule(SelectTopicModule module)
        {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public SelectTopicComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent)
        {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Holds only the app component and queries it again on every get(). Nothing is stored between
     * calls.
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
     * Same pattern as AppManagerProvider: a fresh query of the app component on each get().
     */
    private static class GsonProvider implements e.a.a_2<com.google.gson.j>
    {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.j get()
        {
            com.google.gson.j gson = this.appComponent.b();
            c.a.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same pattern: no value is stored, so each get() asks the app component again.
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

}
