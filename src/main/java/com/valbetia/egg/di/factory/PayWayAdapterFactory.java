/*
 * Creates an AdapterPayWay from an ActivityPayModule plus a Provider of pay-way lists. get() takes
 * a list from the Provider and passes it to providePayWayAdapter, which builds the adapter on the
 * view's activity. The adapter is then null-checked.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.activity.ActivityPay;
import com.valbetia.egg.mvp.ui.adapter.AdapterPayWay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PayWayAdapterFactory implements Factory<AdapterPayWay> {
  private final ActivityPayModule module;

  /**
   * Asked for a list once per get(); with PayWayListFactory behind it, every adapter starts on its
   * own empty list.
   */
  private final Provider<List<ActivityPay.PayWay>> listProvider;

  public PayWayAdapterFactory(ActivityPayModule module, Provider<List<ActivityPay.PayWay>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AdapterPayWay get() {
    return proxyProvidePayWayAdapter(module, listProvider);
  }

  public static PayWayAdapterFactory create(ActivityPayModule module,
      Provider<List<ActivityPay.PayWay>> listProvider) {
    return new PayWayAdapterFactory(module, listProvider);
  }

  public static AdapterPayWay proxyProvidePayWayAdapter(ActivityPayModule instance,
      Provider<List<ActivityPay.PayWay>> payways) {
    return providePayWayAdapter(instance, payways.get());
  }

  public static AdapterPayWay providePayWayAdapter(ActivityPayModule module, List<ActivityPay.PayWay> payways) {
    // Only the returned adapter is null-checked; the list argument is passed on as given.
    return Preconditions.checkNotNull(module.providePayWayAdapter(payways), "Cannot return null from a non-@Nullable @Provides method");
  }
}
