package com.valbetia.egg.di.factory;

import com.valbetia.egg.core.contract.MyPostModel;
import com.valbetia.egg.mvp.model.ActivityMyPostModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyPostModel by passing the ActivityMyPostModel from provider through
 * MyPostModule.provideModel, which returns it unchanged. This binds the contract type to that
 * concrete model.
 */
public final class MyPostPresenterFactory implements Factory<MyPostModel> {
    private final MyPostModule module;
    private final Provider<ActivityMyPostModel> provider;

    public MyPostPresenterFactory(MyPostModule module, Provider<ActivityMyPostModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MyPostPresenterFactory create(MyPostModule module, Provider<ActivityMyPostModel> provider) {
        return new MyPostPresenterFactory(module, provider);
    }

    public static MyPostModel proxyProvideMyPostPresenter(MyPostModule instance, Provider<ActivityMyPostModel> provider) {
        // The concrete model is resolved on every get(). With an unscoped provider, each call
        // yields a separate model.
        return provideMyPostPresenter(instance, provider.get());
    }

    public static MyPostModel provideMyPostPresenter(MyPostModule instance, ActivityMyPostModel provider) {
        MyPostModel cacheManager = instance.provideModel(provider);
        // provideModel returns its argument, so this fails only when provider supplied null.
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public MyPostModel get() {
        return proxyProvideMyPostPresenter(this.module, this.provider);
    }
}
