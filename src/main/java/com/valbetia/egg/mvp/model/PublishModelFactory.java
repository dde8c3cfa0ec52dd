package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.google.gson.j;
import com.jess.arms.c.k;
import e.a.a_2;

public final class PublishModelFactory implements b_2<ActivityPublishModel> {
  private final a_2<k> managerProvider;

  private final a_2<j> gsonProvider;

  public PublishModelFactory(a_2<k> managerProvider, a_2<j> gsonProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ActivityPublishModel get() {
    return newInstance(managerProvider, gsonProvider);
  }

  public static PublishModelFactory create(a_2<k> managerProvider, a_2<j> gsonProvider) {
    return new PublishModelFactory(managerProvider, gsonProvider);
  }

  public static ActivityPublishModel newInstance(a_2<k> managerProvider, a_2<j> gsonProvider) {
    ActivityPublishModel instance = new ActivityPublishModel(managerProvider.get());
    PublishModelInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
