/*
 * Supplies the PostFeedView binding by returning whatever TopicContentModule.getView holds, read
 * on each get call through the static proxy and provide methods. A null view makes
 * Preconditions.checkNotNull throw NullPointerException with the fixed message, so the failure
 * surfaces at injection rather than at later use.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostFeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListViewFactory implements Factory<PostFeedView> {
    private final TopicContentModule module;

    public PostListViewFactory(TopicContentModule module) {
        this.module = module;
    }

    public static PostListViewFactory create(TopicContentModule module) {
        return new PostListViewFactory(module);
    }

    public static PostFeedView proxyProvidePostListView(TopicContentModule instance) {
        return providePostListView(instance);
    }

    public static PostFeedView providePostListView(TopicContentModule instance) {
        PostFeedView cacheManager = instance.getView();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public PostFeedView get() {
        return proxyProvidePostListView(this.module);
    }
}
