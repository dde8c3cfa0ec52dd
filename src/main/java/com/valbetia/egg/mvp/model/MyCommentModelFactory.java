package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class MyCommentModelFactory implements b_2<ActivityMyCommentModel> {
  private final a_2<k> managerProvider;

  public MyCommentModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityMyCommentModel get() {
    return newInstance(managerProvider);
  }

  public static MyCommentModelFactory create(a_2<k> managerProvider) {
    return new MyCommentModelFactory(managerProvider);
  }

  public static ActivityMyCommentModel newInstance(a_2<k> managerProvider) {
    return new ActivityMyCommentModel(managerProvider.get());
  }
}
