/*
 * Hands out the FollowView stored in LabelModule on each get(), the same reference every time
 * since the module never reassigns its field.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FollowView;

public final class ProvideLabelViewFactory implements dagger.internal.Factory<FollowView> {
  private final LabelModule module;

  public ProvideLabelViewFactory(LabelModule module) {
    this.module = module;
  }

  @Override
  public FollowView get() {
    return provideInstance(module);
  }

  public static ProvideLabelViewFactory create(LabelModule module) {
    return new ProvideLabelViewFactory(module);
  }

  public static FollowView provideInstance(LabelModule module) {
    return proxyProvideLabelView(module);
  }

  public static FollowView proxyProvideLabelView(LabelModule instance) {
    // A null view throws NullPointerException here rather than being returned.
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
