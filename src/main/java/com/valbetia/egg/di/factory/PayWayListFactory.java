/*
 * Supplies pay-way lists from an ActivityPayModule. get() calls providePayWayList via the static
 * helpers, and the module builds a new empty ArrayList per call, so no two get() results are the
 * same list. A null return would throw a NullPointerException with the message.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.activity.ActivityPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PayWayListFactory implements Factory<List<ActivityPay.PayWay>> {
  /**
   * This is the sole state, consulted afresh on each request.
   */
  private final ActivityPayModule module;

  public PayWayListFactory(ActivityPayModule module) {
    this.module = module;
  }

  @Override
  public List<ActivityPay.PayWay> get() {
    return proxyProvidePayWayList(module);
  }

  public static PayWayListFactory create(ActivityPayModule module) {
    return new PayWayListFactory(module);
  }

  public static List<ActivityPay.PayWay> proxyProvidePayWayList(ActivityPayModule instance) {
    return providePayWayList(instance);
  }

  public static List<ActivityPay.PayWay> providePayWayList(ActivityPayModule module) {
    return Preconditions.checkNotNull(module.providePayWayList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
