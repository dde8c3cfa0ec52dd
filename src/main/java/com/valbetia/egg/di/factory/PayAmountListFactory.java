/*
 * Supplies pay-amount lists from an ActivityPayModule. get() reaches providePayAmountList through
 * the static helpers, and the module returns a new empty ArrayList each time. Separate get() calls
 * therefore never share a list, and the null check rejects a null return.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.ui.activity.ActivityPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PayAmountListFactory implements Factory<List<ActivityPay.PayAmount>> {
  /**
   * No list is cached here; the module is called on every request.
   */
  private final ActivityPayModule module;

  public PayAmountListFactory(ActivityPayModule module) {
    this.module = module;
  }

  @Override
  public List<ActivityPay.PayAmount> get() {
    return proxyProvidePayAmountList(module);
  }

  public static PayAmountListFactory create(ActivityPayModule module) {
    return new PayAmountListFactory(module);
  }

  public static List<ActivityPay.PayAmount> proxyProvidePayAmountList(ActivityPayModule instance) {
    return providePayAmountList(instance);
  }

  public static List<ActivityPay.PayAmount> providePayAmountList(ActivityPayModule module) {
    return Preconditions.checkNotNull(module.providePayAmountList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
