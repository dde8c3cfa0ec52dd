/*
 * Wires the select-topic screen. A builder collects a SelectTopicModule and the app-wide
 * AppComponent, initialize chains factories into memoizing providers, and inject pushes the
 * presenter, adapter and layout manager into an ActivitySelectTopicActivity. The repository
 * manager from the AppComponent feeds the model, and the model feeds the PostQueryModel given to
 * the presenter. The module supplies the view, post list, adapter and layout manager. The
 * presenter and adapter share one post list, and no object is built until inject first calls
 * get().
 */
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

public final class SelectTopicComponent implements ActivitySelectTopicComponent
{
    /**
     * The three app-component providers are not memoized, so each get() asks the AppComponent
     * again.
     */
    private GsonProvider gsonProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized; its single model is the input to topicPresenterProvider.
     */
    private javax.inject.Provider<ActivitySelectTopicModel> topicModelProvider;

    /**
     * Holds the PostQueryModel that the module derives from the model; the presenter factory takes
     * it as its first argument.
     */
    private javax.inject.Provider<PostQueryModel> topicPresenterProvider;

    private javax.inject.Provider<ActivitySelectTopicPresenter> presenterProvider;

    /**
     * Supplies the PostListView from the module; it is the presenter's second argument.
     */
    private javax.inject.Provider<PostListView> topicAdapterScopeProvider;

    private javax.inject.Provider<AdapterSelectTopic> adapterProvider;

    /**
     * One memoized List of Post handed to both the presenter and the adapter, so they work on the
     * same instance.
     */
    private javax.inject.Provider<List<Post>> topicListProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;


    /**
     * Sets the presenter through the framework's base-activity injector, then the adapter and
     * layout manager through the activity's own injector. The first presenter get() builds the
     * whole model chain. Every binding is memoized, so injecting a second activity with the same
     * component hands it the same presenter, adapter and layout manager.
     */
    private ActivitySelectTopicActivity injectActivity(ActivitySelectTopicActivity instance)
    {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        SelectTopicMembersInjector.injectAdapter(instance, adapterProvider.get());
        SelectTopicMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        return instance;
    }
    /**
     * Only way to create this component, because the constructor is private.
     */
    public static SelectTopicComponentBuilder builder()
    {
        return new SelectTopicComponentBuilder();
    }

    /**
     * Reached only from build(), after both the module and the app component have been checked for
     * null.
     */
    private SelectTopicComponent(SelectTopicComponentBuilder builder)
    {
        this.initialize(builder);
    }

    /**
     * Each provider must be assigned before a later factory captures it; moving a line up would
     * pass a null field in place of a provider. DoubleCheck.provider wraps a factory so the first
     * get() creates the object and later calls return that same instance.
     */
    private void initialize(SelectTopicComponentBuilder builder)
    {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The model needs only the repository manager, so appManagerProvider is assigned first.
        this.topicModelProvider = dagger.internal.DoubleCheck.provider(SelectTopicModelFactory.create(this.appManagerProvider));

        // Needs topicModelProvider, so it must follow the model line.
        this.topicPresenterProvider =
                dagger.internal.DoubleCheck.provider(ProvideSelectTopicModelFactory.create(builder.module, this.topicModelProvider));
        this.topicAdapterScopeProvider =
                dagger.internal.DoubleCheck.provider(ProvideSelectTopicViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // Assigned before presenterProvider and adapterProvider, which both take it.
        this.topicListProvider = dagger.internal.DoubleCheck.provider(SelectTopicPostsFactory.create(builder.module));
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // Inputs in factory order: PostQueryModel, PostListView, RxErrorHandler, post list, Gson;
        // the order must match the factory's parameters.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(SelectTopicPresenterFactory.create(this.topicPresenterProvider, this.topicAdapterScopeProvider, this.rxErrorHandlerProvider, this.topicListProvider, this.gsonProvider));
        // Gets the same memoized list provider as the presenter, so the adapter sees the
        // presenter's List instance.
        this.adapterProvider = dagger.internal.DoubleCheck.provider(SelectTopicAdapterFactory.create(builder.module, this.topicListProvider));

        // Depends only on the module, so its position after the other lines does not matter.
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(SelectTopicLayoutManagerFactory.create(builder.module));

    }

    @Override
    public void inject(ActivitySelectTopicActivity activity)
    {
        injectActivity(activity);
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build() rejects an
     * input that was never set.
     */
    public static final class SelectTopicComponentBuilder
    {
        private SelectTopicModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private SelectTopicComponentBuilder()
        {
        }

        /**
         * Checks the module before the app component; for example, with neither set, the
         * IllegalStateException names SelectTopicModule followed by " must be set".
         */
        public ActivitySelectTopicComponent build()
        {
            if (this.module == null)
            {
                throw new IllegalStateException(SelectTopicModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null)
            {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectTopicComponent(this);
        }

        /**
         * Throws NullPointerException on null instead of waiting for build(); a second call
         * replaces the earlier module, and it returns this for chaining.
         */
        public SelectTopicComponentBuilder setModule(SelectTopicModule module)
        {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public SelectTopicComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent)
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
     * Each get() reads Gson from the AppComponent and fails the same way on null.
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
