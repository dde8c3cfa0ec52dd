package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.valbetia.egg.contract.PostFeedView;
import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.di.factory.PostAdapterFactory;
import com.valbetia.egg.di.factory.PostListFactory;
import com.valbetia.egg.di.factory.PostListLayoutManagerFactory;
import com.valbetia.egg.di.factory.PostListViewFactory;
import com.valbetia.egg.di.factory.TopicContentModelFactory;
import com.valbetia.egg.di.factory.TopicContentModule;
import com.valbetia.egg.mvp.model.ActivityTopicContentModel;
import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.presenter.ActivityTopicContentPresenter;
import com.valbetia.egg.mvp.presenter.TopicContentPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityTopicContent;
import com.valbetia.egg.mvp.ui.activity.TopicContentMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the topic content screen. All provider fields are assigned once in initialize and are null
 * before it runs.
 */
public final class TopicContentComponent implements ActivityTopicContentComponent
{
    private GsonProvider gsonProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private e.a.a_2<SearchPostModel> topicContentPresenterSourceProvider;

    private e.a.a_2<ActivityTopicContentModel> topicContentModelProvider;

    private e.a.a_2<ActivityTopicContentPresenter> presenterProvider;

    private e.a.a_2<AdapterHollow> adapterProvider;

    private e.a.a_2<List<Post>> topicContentListProvider;

    private e.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

    private e.a.a_2<PostFeedView> topicContentScopeProvider;


    /**
     * Fetches each value at injection time: the presenter first, then the layout manager, then the
     * adapter.
     */
    private ActivityTopicContent injectActivityTopicContent(ActivityTopicContent instance)
    {
        com.jess.arms.base.b_2.a(instance, presenterProvider.get());
        TopicContentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        TopicContentMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * This is the only way to get a builder, because its constructor is private.
     */
    public static TopicContentComponentBuilder builder()
    {
        return new TopicContentComponentBuilder();
    }

    /**
     * Only build() reaches this constructor, after both required parts have been checked.
     */
    private TopicContentComponent(TopicContentComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * The order follows the dependencies. A provider must be assigned before it is passed to a
     * factory, or null is passed instead.
     */
    private void initialize(TopicContentComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Written fully qualified because the imported TopicContentModelFactory is the di.factory
        // class used on the next statement.
        this.topicContentModelProvider =
                c.a.a_2.b(com.valbetia.egg.mvp.model.TopicContentModelFactory
                        .create(this.appManagerProvider));

        // Needs topicContentModelProvider, which is assigned just above.
        this.topicContentPresenterSourceProvider =
                c.a.a_2.b(TopicContentModelFactory
                        .create(builder.module,
                                this.topicContentModelProvider));

        this.topicContentScopeProvider =
                c.a.a_2.b(PostListViewFactory
                        .create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Assigned before presenterProvider and adapterProvider, which both receive this same
        // provider object.
        this.topicContentListProvider =
                c.a.a_2.b(PostListFactory
                        .create(builder.module));
        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.presenterProvider =
                c.a.a_2.b(TopicContentPresenterFactory
                        .create(this.topicContentPresenterSourceProvider,
                                this.topicContentScopeProvider,
                                this.rxErrorHandlerProvider,
                                this.topicContentListProvider,
                                this.gsonProvider));

        this.layoutManagerProvider =
                c.a.a_2.b(PostListLayoutManagerFactory
                        .create(builder.module));

        // Built last, and only after topicContentListProvider exists.
        this.adapterProvider =
                c.a.a_2.b(PostAdapterFactory
                        .create(builder.module,
                                this.topicContentListProvider));

    }

    @Override
    public void inject(ActivityTopicContent instance)
    {
        injectActivityTopicContent(instance);
    }

    public static final class TopicContentComponentBuilder
    {
        private TopicContentModule module;

        private com.jess.arms.a.a.a_2 appComponent;

        private TopicContentComponentBuilder()
        {
        }

        /**
         * The module is checked before the app component. A missing one throws an
         * IllegalStateException naming its class. Each call gives a new component.
         */
        public ActivityTopicContentComponent build()
        {
            if (this.module == null)
            {
                throw new IllegalStateException(TopicContentModule.class
                        .getCanonicalName() + " must be set");
            }
            if (this.appComponent == null)
            {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class
                        .getCanonicalName() + " must be set");
            }
            return new TopicContentComponent(this);
        }

        /**
         * A repeated call overwrites the earlier module. Returns this for chaining.
         */
        public TopicContentComponentBuilder setModule(
                TopicContentModule module)
        {
            c.a.d_2.a(module);
            this.module = module;
            return this;
        }

        public TopicContentComponentBuilder setAppComponent(
                com.jess.arms.a.a.a_2 appComponent)
        {
            c.a.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Holds only the app component and asks it again on every get(). The result is not stored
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
     * Same pattern: no stored value, one app component query per call.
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
