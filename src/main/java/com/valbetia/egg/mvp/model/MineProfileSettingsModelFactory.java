package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class MineProfileSettingsModelFactory implements b_2<ActivityMineProfileSettingsModel> {
  private final a_2<k> managerProvider;

  public MineProfileSettingsModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMineProfileSettingsModel get() {
    return newInstance(managerProvider);
  }

  public static MineProfileSettingsModelFactory create(a_2<k> managerProvider) {
    return new MineProfileSettingsModelFactory(managerProvider);
  }

  public static ActivityMineProfileSettingsModel newInstance(a_2<k> managerProvider) {
    return new ActivityMineProfileSettingsModel(managerProvider.get());
  }
}
