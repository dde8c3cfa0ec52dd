/*
 * Supplies an AdapterHollow by taking a List<Post> from the injected provider and passing it to
 * TopicContentModule.provideAdapter. get forwards to the static proxy, which resolves the list
 * first. The static provide method then builds the adapter and rejects a null result.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.Post;
import com.valbetia.egg.mvp.ui.adapter.AdapterHollow;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostAdapterFactory implements Factory<AdapterHollow> {
    private final TopicContentModule module;
    private final Provider<List<Post>> provider;

    public PostAdapterFactory(TopicContentModule module, Provider<List<Post>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PostAdapterFactory create(TopicContentModule module, Provider<List<Post>> provider) {
        return new PostAdapterFactory(module, provider);
    }

    public static AdapterHollow proxyProvideAdapter(TopicContentModule instance, Provider<List<Post>> provider) {
        // The list is fetched from its provider on every get call, before the module is asked for
        // the adapter, so the module always receives an already resolved list.
        return provideAdapter(instance, provider.get());
    }

    public static AdapterHollow provideAdapter(TopicContentModule instance, List<Post> myPublicationBeans) {
        AdapterHollow cacheManager = instance.provideAdapter(myPublicationBeans);
        Preconditions
                .checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public AdapterHollow get() {
        return proxyProvideAdapter(this.module, this.provider);
    }
}
