/*
 * Supplies UserAuthModel by taking an ActivityWXEntryModel from the injected provider and passing
 * it through WxEntryModule.provideModel, which returns it unchanged, binding the auth contract to
 * that concrete model. get forwards to the static proxy, which resolves the provider on every call
 * before the static provide method runs.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.UserAuthModel;
import com.valbetia.egg.mvp.model.ActivityWXEntryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxEntryPresenterFactory implements Factory<UserAuthModel> {
    private final WxEntryModule module;
    private final Provider<ActivityWXEntryModel> provider;

    public WxEntryPresenterFactory(WxEntryModule module, Provider<ActivityWXEntryModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static WxEntryPresenterFactory create(WxEntryModule module, Provider<ActivityWXEntryModel> provider) {
        return new WxEntryPresenterFactory(module, provider);
    }

    public static UserAuthModel proxyProvideWxEntryPresenter(WxEntryModule instance, Provider<ActivityWXEntryModel> provider) {
        return provideWxEntryPresenter(instance, provider.get());
    }

    public static UserAuthModel provideWxEntryPresenter(WxEntryModule instance, ActivityWXEntryModel provider) {
        // Preconditions.checkNotNull throws NullPointerException with this message on a null
        // result, so consumers never receive a null model.
        UserAuthModel cacheManager = instance.provideModel(provider);
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public UserAuthModel get() {
        return proxyProvideWxEntryPresenter(this.module, this.provider);
    }
}
