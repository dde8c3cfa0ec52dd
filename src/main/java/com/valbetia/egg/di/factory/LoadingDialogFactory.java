/*
 * Provides a LoadingDialog built by AlbumModule.createLoadingDialog. The call runs through get(),
 * then the static proxy, then provideLoadingDialog, and the module is asked anew on each get().
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.weight.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactory implements Factory<LoadingDialog> {
  private final AlbumModule module;

  public LoadingDialogFactory(AlbumModule module) {
    this.module = module;
  }

  public static LoadingDialogFactory create(AlbumModule module) {
    return new LoadingDialogFactory(module);
  }

  public static LoadingDialog proxyProvideLoadingDialog(AlbumModule instance) {
    return provideLoadingDialog(instance);
  }

  @Override
  public LoadingDialog get() {
    return proxyProvideLoadingDialog(module);
  }

  public static LoadingDialog provideLoadingDialog(AlbumModule instance) {
      // Rejects a null dialog with a NullPointerException that carries this message.
      return Preconditions.checkNotNull(instance.createLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
