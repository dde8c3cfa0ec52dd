package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class SelectTopicModelFactory implements b_2<ActivitySelectTopicModel> {
  private final a_2<k> managerProvider;

  public SelectTopicModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivitySelectTopicModel get() {
    return newInstance(managerProvider);
  }

  public static SelectTopicModelFactory create(a_2<k> managerProvider) {
    return new SelectTopicModelFactory(managerProvider);
  }

  public static ActivitySelectTopicModel newInstance(a_2<k> managerProvider) {
    return new ActivitySelectTopicModel(managerProvider.get());
  }
}
