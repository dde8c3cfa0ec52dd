/*
 * get forwards to the static proxy, which pulls a value from the ActivityMyPostModel provider on
 * each call and hands it to the static provide method. The two static methods let callers supply
 * either a provider or an already resolved model.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostModel;
import com.valbetia.egg.mvp.model.ActivityMyPostModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PostModel by passing the ActivityMyPostModel from provider through
 * MyPostModule.provideModel, which returns it unchanged. This binds the contract type to that
 * concrete model.
 */
public final class MyPostPresenterFactory implements Factory<PostModel> {
    private final MyPostModule module;
    private final Provider<ActivityMyPostModel> provider;

    public MyPostPresenterFactory(MyPostModule module, Provider<ActivityMyPostModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MyPostPresenterFactory create(MyPostModule module, Provider<ActivityMyPostModel> provider) {
        return new MyPostPresenterFactory(module, provider);
    }

    public static PostModel proxyProvideMyPostPresenter(MyPostModule instance, Provider<ActivityMyPostModel> provider) {
        // provider.get runs on every request, so whether one model is shared depends on the
        // provider's own scoping.
        return provideMyPostPresenter(instance, provider.get());
    }

    public static PostModel provideMyPostPresenter(MyPostModule instance, ActivityMyPostModel provider) {
        PostModel cacheManager = instance.provideModel(provider);
        // Throws NullPointerException with this message if the module yields null, so PostModel is
        // never null for consumers.
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public PostModel get() {
        return proxyProvideMyPostPresenter(this.module, this.provider);
    }
}
