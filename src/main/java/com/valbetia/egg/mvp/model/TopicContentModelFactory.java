package com.valbetia.egg.mvp.model;

import c.a.b_2;
import com.jess.arms.c.k;
import e.a.a_2;

public final class TopicContentModelFactory implements b_2<ActivityTopicContentModel> {
  private final a_2<k> managerProvider;

  public TopicContentModelFactory(a_2<k> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ActivityTopicContentModel get() {
    return newInstance(managerProvider);
  }

  public static TopicContentModelFactory create(a_2<k> managerProvider) {
    return new TopicContentModelFactory(managerProvider);
  }

  public static ActivityTopicContentModel newInstance(a_2<k> managerProvider) {
    return new ActivityTopicContentModel(managerProvider.get());
  }
}
