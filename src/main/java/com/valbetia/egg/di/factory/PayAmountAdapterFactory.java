/*
 * Builds an AdapterPayAmount from an ActivityPayModule and a Provider of pay-amount lists. get()
 * takes one list from the Provider and hands it to the module's providePayAmountAdapter, which
 * constructs the adapter with the view's activity. A null adapter is rejected.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.activity.ActivityPay;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayAmount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PayAmountAdapterFactory implements Factory<AdapterPayAmount> {
  private final ActivityPayModule module;

  /**
   * Queried once per get(); if this is a PayAmountListFactory, each adapter gets its own new empty
   * list.
   */
  private final Provider<List<ActivityPay.PayAmount>> listProvider;

  public PayAmountAdapterFactory(ActivityPayModule module,
      Provider<List<ActivityPay.PayAmount>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AdapterPayAmount get() {
    return proxyProvidePayAmountAdapter(module, listProvider);
  }

  public static PayAmountAdapterFactory create(ActivityPayModule module,
      Provider<List<ActivityPay.PayAmount>> listProvider) {
    return new PayAmountAdapterFactory(module, listProvider);
  }

  public static AdapterPayAmount proxyProvidePayAmountAdapter(ActivityPayModule instance,
      Provider<List<ActivityPay.PayAmount>> payAmounts) {
    return providePayAmountAdapter(instance, payAmounts.get());
  }

  public static AdapterPayAmount providePayAmountAdapter(ActivityPayModule module,
      List<ActivityPay.PayAmount> payAmounts) {
    // The list is not null-checked here; only the adapter returned by the module is.
    return Preconditions.checkNotNull(module.providePayAmountAdapter(payAmounts), "Cannot return null from a non-@Nullable @Provides method");
  }
}
