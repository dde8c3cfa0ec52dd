/*
 * Builds an AdapterDrawCashRecord on each get(): it pulls the current list from
 * drawCashesProvider, passes it to the module's provideAdapter, and refuses a null result with
 * NullPointerException. Nothing is cached here, so two get() calls make two module calls; sharing
 * only happens if the list provider itself is scoped.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.DrawCash;
import com.valbetia.egg.mvp.ui.adapter.AdapterDrawCashRecord;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdapterDrawCashRecordFactory implements Factory<AdapterDrawCashRecord> {
  private final DrawCashRecordModule module;

  private final Provider<List<DrawCash>> drawCashesProvider;

  public AdapterDrawCashRecordFactory(
      DrawCashRecordModule module,
      Provider<List<DrawCash>> drawCashesProvider) {
    this.module = module;
    this.drawCashesProvider = drawCashesProvider;
  }

  public static AdapterDrawCashRecordFactory create(
      DrawCashRecordModule module,
      Provider<List<DrawCash>> drawCashesProvider) {
    return new AdapterDrawCashRecordFactory(module, drawCashesProvider);
  }

  public static AdapterDrawCashRecord provideInstance(
      DrawCashRecordModule module,
      Provider<List<DrawCash>> drawCashesProvider) {
    // The list is fetched before the module runs, so a failure in the list provider stops before
    // provideAdapter is called.
    return proxyProvideInstance(module, drawCashesProvider.get());
  }

  public static AdapterDrawCashRecord proxyProvideInstance(
      DrawCashRecordModule instance, List<DrawCash> drawCashes) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(drawCashes),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdapterDrawCashRecord get() {
    return provideInstance(module, drawCashesProvider);
  }
}
