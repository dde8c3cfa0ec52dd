package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class PayModelFactory implements b_2<ActivityPayModel> {
  private final a_2<k> managerProvider;

  public PayModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPayModel get() {
    return newInstance(managerProvider);
  }

  public static PayModelFactory create(a_2<k> managerProvider) {
    return new PayModelFactory(managerProvider);
  }

  public static ActivityPayModel newInstance(a_2<k> managerProvider) {
    return new ActivityPayModel(managerProvider.get());
  }
}
