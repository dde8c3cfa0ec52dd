/*
 * Supplies DrawCashModel by pulling an ActivityDrawCashRecordModel from the injected provider and
 * passing it through DrawCashRecordModule.provideModel, which returns it unchanged. get delegates
 * to the static proxy method, which resolves the provider once per call. The static provide method
 * then rejects a null result.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.DrawCashModel;
import com.valbetia.egg.mvp.model.ActivityDrawCashRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawCashPresenterFactory implements Factory<DrawCashModel> {
    private final DrawCashRecordModule module;
    private final Provider<ActivityDrawCashRecordModel> provider;

    public DrawCashPresenterFactory(DrawCashRecordModule module, Provider<ActivityDrawCashRecordModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DrawCashPresenterFactory create(DrawCashRecordModule module, Provider<ActivityDrawCashRecordModel> provider) {
        return new DrawCashPresenterFactory(module, provider);
    }

    public static DrawCashModel proxyProvideDrawCashPresenter(DrawCashRecordModule instance, Provider<ActivityDrawCashRecordModel> provider) {
        return provideDrawCashPresenter(instance, provider.get());
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * returns null, so consumers never receive a null model.
     */
    public static DrawCashModel provideDrawCashPresenter(DrawCashRecordModule instance, ActivityDrawCashRecordModel provider) {
        DrawCashModel cacheManager = instance.provideModel(provider);
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public DrawCashModel get() {
        return proxyProvideDrawCashPresenter(this.module, this.provider);
    }
}
