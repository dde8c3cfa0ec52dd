package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class NewFriendListModelFactory implements b_2<ActivityNewFriendListModel> {
  private final a_2<k> managerProvider;

  public NewFriendListModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityNewFriendListModel get() {
    return newInstance(managerProvider);
  }

  public static NewFriendListModelFactory create(a_2<k> managerProvider) {
    return new NewFriendListModelFactory(managerProvider);
  }

  public static ActivityNewFriendListModel newInstance(a_2<k> managerProvider) {
    return new ActivityNewFriendListModel(managerProvider.get());
  }
}
