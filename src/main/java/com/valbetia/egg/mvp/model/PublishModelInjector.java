/*
 * Writes the supplied Gson into the model's gson field, replacing any earlier value.
 */
package com.valbetia.egg.mvp.model;

import dagger.MembersInjector;
import com.google.gson.Gson;

public final class PublishModelInjector {
  public static void injectGson(ActivityPublishModel instance, Gson gson) {
    instance.gson = gson;
  }
}
