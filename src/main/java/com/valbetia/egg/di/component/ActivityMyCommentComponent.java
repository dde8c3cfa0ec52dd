/*
 * Builds the dependency graph for ActivityMyComment and injects its presenter, RecyclerView layout
 * manager and AdapterMyComment. The Builder requires a MyCommentModule and an AppComponent.
 * initialize then chains repository manager to model to ReplyModel, adds the ReplyView, error
 * handler, a reply list and Gson, and creates the presenter from them. One cached List<Reply>
 * provider is handed to both the presenter factory and the adapter factory, so both draw on the
 * same list instance. Cached providers make repeated injectMembers calls reuse the same objects.
 */
package com.valbetia.egg.di.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.valbetia.egg.contract.ReplyModel;
import com.valbetia.egg.contract.ReplyView;
import com.valbetia.egg.di.factory.MyCommentAdapterFactory;
import com.valbetia.egg.di.factory.MyCommentLayoutManagerFactory;
import com.valbetia.egg.di.factory.MyCommentModelFactory;
import com.valbetia.egg.di.factory.MyCommentModule;
import com.valbetia.egg.di.factory.MyCommentViewFactory;
import com.valbetia.egg.di.factory.ReplyListFactory2;
import com.valbetia.egg.mvp.model.ActivityMyCommentModel;
import com.valbetia.egg.mvp.model.entity.bean.Reply;
import com.valbetia.egg.mvp.presenter.ActivityMyCommentPresenter;
import com.valbetia.egg.mvp.presenter.ActivityMyCommentPresenterFactory;
import com.valbetia.egg.mvp.ui.activity.ActivityMyComment;
import com.valbetia.egg.mvp.ui.activity.ActivityMyCommentMembersInjector;
import com.valbetia.egg.mvp.ui.adapter.AdapterMyComment;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 {@link ActivityMyComment} 创建依赖并注入成员
 */
public final class ActivityMyCommentComponent implements ActivityMyCommentInjector {
    /**
     * Wraps AppComponent.repositoryManager(); it is the model factory's only input here.
     */
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<ActivityMyCommentModel> modelProvider;
    /**
     * ReplyModel built by the module from the cached model; this is the presenter's first
     * argument.
     */
    private javax.inject.Provider<ReplyModel> commentModelProvider;
    /**
     * Supplies the ReplyView created by the module.
     */
    private javax.inject.Provider<ReplyView> cacheServiceProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Shared reply list, created once by the module and given to both the presenter and the
     * adapter factories.
     */
    private javax.inject.Provider<List<Reply>> listProvider;
    /**
     * Not cached; it fetches Gson from AppComponent on every get().
     */
    private GsonProvider gsonProvider;
    private javax.inject.Provider<ActivityMyCommentPresenter> presenterProvider;
    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    /**
     * Adapter built by the module from the shared list provider.
     */
    private javax.inject.Provider<AdapterMyComment> adapterProvider;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MyCommentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is rejected here, so build() fails only for a setter that was skipped.
         */
        public Builder module(MyCommentModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        // module 与 appComponent 都必须先设置
        public ActivityMyCommentInjector build() {
            // Both checks run before construction, so a half-configured component is never
            // created.
            if (module == null) {
                throw new IllegalStateException(MyCommentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ActivityMyCommentComponent(this);
        }
    }

    private ActivityMyCommentComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * Each provider is built after every provider it depends on. listProvider in particular must
     * exist before presenterProvider and adapterProvider, since both take it as an argument.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Fully qualified to tell this model-package factory apart from the imported di.factory
        // class with the same simple name.
        this.modelProvider = dagger.internal.DoubleCheck.provider(com.valbetia.egg.mvp.model.MyCommentModelFactory.create(appManagerProvider));
        this.commentModelProvider = dagger.internal.DoubleCheck.provider(MyCommentModelFactory.create(builder.module, modelProvider));
        this.cacheServiceProvider = dagger.internal.DoubleCheck.provider(MyCommentViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.listProvider = dagger.internal.DoubleCheck.provider(ReplyListFactory2.create(builder.module));
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // The presenter is cached, so its model, view, list and Gson are resolved for it at most
        // once per component.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ActivityMyCommentPresenterFactory.create(commentModelProvider, cacheServiceProvider, rxErrorHandlerProvider, listProvider, gsonProvider));
        // Layout manager made by the module and cached for each component.
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(MyCommentLayoutManagerFactory.create(builder.module));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(MyCommentAdapterFactory.create(builder.module, listProvider));
    }

    @Override
    public void injectMembers(ActivityMyComment instance) {
        injectActivityMyComment(instance);
    }

    /**
     * Sets the base activity's presenter, then the layout manager and the adapter. The first get()
     * on each cached provider builds the object.
     */
    private ActivityMyComment injectActivityMyComment(ActivityMyComment instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ActivityMyCommentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        ActivityMyCommentMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>{
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    /**
     * Passes the app-wide RxErrorHandler through with a null check on each get().
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler>{
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Throws a NullPointerException instead of handing a null Gson to the presenter.
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson>{
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }
}
