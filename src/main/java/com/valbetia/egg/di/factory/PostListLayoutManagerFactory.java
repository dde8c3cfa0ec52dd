/*
 * Supplies a RecyclerView.LayoutManager from TopicContentModule.provideLayoutManager, asking the
 * module again on every get call via the static proxy and provide methods. The static provide
 * method passes the result through Preconditions.checkNotNull, which throws NullPointerException
 * with the fixed message instead of letting a null manager reach the list screen.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final TopicContentModule module;

    public PostListLayoutManagerFactory(TopicContentModule module) {
        this.module = module;
    }

    public static PostListLayoutManagerFactory create(TopicContentModule module) {
        return new PostListLayoutManagerFactory(module);
    }

    public static RecyclerView.LayoutManager proxyProvideLayoutManager(TopicContentModule instance) {
        return provideLayoutManager(instance);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(TopicContentModule instance) {
        RecyclerView.LayoutManager cacheManager = instance.provideLayoutManager();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvideLayoutManager(this.module);
    }
}
