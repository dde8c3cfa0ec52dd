package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class SettingModelFactory implements b_2<ActivitySettingModel> {
  private final a_2<k> managerProvider;

  public SettingModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivitySettingModel get() {
    return newInstance(managerProvider);
  }

  public static SettingModelFactory create(a_2<k> managerProvider) {
    return new SettingModelFactory(managerProvider);
  }

  public static ActivitySettingModel newInstance(a_2<k> managerProvider) {
    return new ActivitySettingModel(managerProvider.get());
  }
}
