package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class PostModelFactory implements b_2<ActivityPostModel> {
  private final a_2<k> managerProvider;

  public PostModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityPostModel get() {
    return newInstance(managerProvider);
  }

  public static PostModelFactory create(a_2<k> managerProvider) {
    return new PostModelFactory(managerProvider);
  }

  public static ActivityPostModel newInstance(a_2<k> managerProvider) {
    return new ActivityPostModel(managerProvider.get());
  }
}
