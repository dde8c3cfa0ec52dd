/*
 * Supplies the List<Post> binding from TopicContentModule.providePostList, calling the module on
 * each get through the static proxy and provide methods. A null list from the module triggers
 * NullPointerException with the fixed message, so consumers always receive a non-null list.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostListFactory implements Factory<List<Post>> {
    private final TopicContentModule module;

    public PostListFactory(TopicContentModule module) {
        this.module = module;
    }

    public static PostListFactory create(TopicContentModule module) {
        return new PostListFactory(module);
    }

    public static List<Post> proxyProvidePostList(TopicContentModule instance) {
        return providePostList(instance);
    }

    public static List<Post> providePostList(TopicContentModule instance) {
        List<Post> cacheManager = instance.providePostList();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public List<Post> get() {
        return proxyProvidePostList(this.module);
    }
}
