/*
 * Supplies a LoadingDialog from DataCardModule.provideLoadingDialog. Each get call goes through
 * the static proxy into the static provide method, which invokes the module anew and throws
 * NullPointerException with the fixed message if it returns null. Whether callers share one dialog
 * depends on what the module returns.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactory3 implements Factory<LoadingDialog> {
    private final DataCardModule module;

    public LoadingDialogFactory3(DataCardModule module) {
        this.module = module;
    }

    public static LoadingDialogFactory3 create(DataCardModule module) {
        return new LoadingDialogFactory3(module);
    }

    public static LoadingDialog proxyProvideLoadingDialog(DataCardModule instance) {
        return provideLoadingDialog(instance);
    }

    public static LoadingDialog provideLoadingDialog(DataCardModule instance) {
        LoadingDialog cacheManager = instance.provideLoadingDialog();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public LoadingDialog get() {
        return proxyProvideLoadingDialog(this.module);
    }
}
