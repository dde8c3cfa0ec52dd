package com.valbetia.egg.mvp.model;

import c.b_2;
import com.google.gson.j;

public final class PublishModelInjector implements b_2<ActivityPublishModel> {
  public static void injectGson(ActivityPublishModel instance, j gson) {
    instance.gson = gson;
  }
}
