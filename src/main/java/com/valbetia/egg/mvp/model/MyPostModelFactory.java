package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class MyPostModelFactory implements b_2<ActivityMyPostModel> {
  private final a_2<k> managerProvider;

  public MyPostModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMyPostModel get() {
    return newInstance(managerProvider);
  }

  public static MyPostModelFactory create(a_2<k> managerProvider) {
    return new MyPostModelFactory(managerProvider);
  }

  public static ActivityMyPostModel newInstance(a_2<k> managerProvider) {
    return new ActivityMyPostModel(managerProvider.get());
  }
}
