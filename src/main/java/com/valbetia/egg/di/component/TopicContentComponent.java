/*
 * Wires the topic-content screen. A builder collects a TopicContentModule and the app-wide
 * AppComponent, initialize links factories into memoizing providers, and inject gives an
 * ActivityTopicContent its presenter, layout manager and adapter. The repository manager feeds the
 * ActivityTopicContentModel, and the module wraps it as the SearchPostModel the presenter uses.
 * The module also supplies the PostFeedView, the post list and the layout manager. The post list
 * provider is passed to both the presenter and the AdapterHollow factory, so they share one List
 * of Post.
 */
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

public final class TopicContentComponent implements ActivityTopicContentComponent
{
    /**
     * The three app-component providers are not memoized; each get() queries the AppComponent.
     */
    private GsonProvider gsonProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * SearchPostModel built by the module from the model; the presenter's first argument.
     */
    private javax.inject.Provider<SearchPostModel> topicContentPresenterSourceProvider;

    /**
     * Memoized model; its only consumer is topicContentPresenterSourceProvider.
     */
    private javax.inject.Provider<ActivityTopicContentModel> topicContentModelProvider;

    private javax.inject.Provider<ActivityTopicContentPresenter> presenterProvider;

    private javax.inject.Provider<AdapterHollow> adapterProvider;

    /**
     * One memoized List of Post, given to both the presenter and the adapter.
     */
    private javax.inject.Provider<List<Post>> topicContentListProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * PostFeedView from the module; the presenter's second argument.
     */
    private javax.inject.Provider<PostFeedView> topicContentScopeProvider;


    /**
     * Sets the presenter, then the layout manager, then the adapter. The order of these gets does
     * not change the values, because each provider returns its cached instance.
     */
    private ActivityTopicContent injectActivityTopicContent(ActivityTopicContent instance)
    {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        TopicContentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        TopicContentMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Only way to create this component, because the constructor is private.
     */
    public static TopicContentComponentBuilder builder()
    {
        return new TopicContentComponentBuilder();
    }

    /**
     * Reached only from build(), after both inputs have been checked for null.
     */
    private TopicContentComponent(TopicContentComponentBuilder builder)
    {
        initialize(builder);
    }

    /**
     * Providers are assigned in dependency order, because each factory captures the fields as they
     * are when create runs; an earlier position would hand it null.
     */
    private void initialize(TopicContentComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Uses the model-package TopicContentModelFactory, written in full because the imported
        // one with the same name is from di.factory.
        this.topicContentModelProvider =
                dagger.internal.DoubleCheck.provider(com.valbetia.egg.mvp.model.TopicContentModelFactory
                        .create(this.appManagerProvider));

        // Needs topicContentModelProvider, so it must follow the model line.
        this.topicContentPresenterSourceProvider =
                dagger.internal.DoubleCheck.provider(TopicContentModelFactory
                        .create(builder.module,
                                this.topicContentModelProvider));

        this.topicContentScopeProvider =
                dagger.internal.DoubleCheck.provider(PostListViewFactory
                        .create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Assigned before the presenter and adapter factories, which both take it.
        this.topicContentListProvider =
                dagger.internal.DoubleCheck.provider(PostListFactory
                        .create(builder.module));
        this.gsonProvider = new GsonProvider(builder.appComponent);

        // Arguments in factory order: SearchPostModel, PostFeedView, RxErrorHandler, post list,
        // Gson.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(TopicContentPresenterFactory
                        .create(this.topicContentPresenterSourceProvider,
                                this.topicContentScopeProvider,
                                this.rxErrorHandlerProvider,
                                this.topicContentListProvider,
                                this.gsonProvider));

        this.layoutManagerProvider =
                dagger.internal.DoubleCheck.provider(PostListLayoutManagerFactory
                        .create(builder.module));

        // Receives the same memoized list provider as the presenter, so the adapter displays the
        // presenter's List instance.
        this.adapterProvider =
                dagger.internal.DoubleCheck.provider(PostAdapterFactory
                        .create(builder.module,
                                this.topicContentListProvider));

    }

    @Override
    public void inject(ActivityTopicContent instance)
    {
        injectActivityTopicContent(instance);
    }

    /**
     * Collects the two required inputs. Setters reject null at once, and build() rejects an input
     * that was never set.
     */
    public static final class TopicContentComponentBuilder
    {
        private TopicContentModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private TopicContentComponentBuilder()
        {
        }

        /**
         * Checks the module first; for example, if only the app component is missing, the
         * IllegalStateException names AppComponent followed by " must be set".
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
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class
                        .getCanonicalName() + " must be set");
            }
            return new TopicContentComponent(this);
        }

        /**
         * Throws NullPointerException on null; a second call replaces the earlier module, and it
         * returns this for chaining.
         */
        public TopicContentComponentBuilder setModule(
                TopicContentModule module)
        {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Throws NullPointerException on null and returns this for chaining.
         */
        public TopicContentComponentBuilder setAppComponent(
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
     * Each get() reads Gson from the AppComponent and fails on null.
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson>
    {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get()
        {
            com.google.gson.Gson gson = this.appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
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

}
