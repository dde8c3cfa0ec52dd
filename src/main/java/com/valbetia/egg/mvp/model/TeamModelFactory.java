package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class TeamModelFactory implements b_2<ActivityTeamModel> {
  private final a_2<k> managerProvider;

  public TeamModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityTeamModel get() {
    return newInstance(managerProvider);
  }

  public static TeamModelFactory create(a_2<k> managerProvider) {
    return new TeamModelFactory(managerProvider);
  }

  public static ActivityTeamModel newInstance(a_2<k> managerProvider) {
    return new ActivityTeamModel(managerProvider.get());
  }
}
