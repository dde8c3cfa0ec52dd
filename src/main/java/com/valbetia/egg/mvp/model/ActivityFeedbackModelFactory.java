package com.valbetia.egg.mvp.model;

import com.jess.arms.c.k;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() resolves the Provider again and builds a new ActivityFeedbackModel.
 */
public final class ActivityFeedbackModelFactory implements Factory<ActivityFeedbackModel> {
  private final Provider<k> provider;

  public ActivityFeedbackModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityFeedbackModel get() {
    return provideInstance(provider);
  }

  public static ActivityFeedbackModelFactory create(Provider<k> provider) {
    return new ActivityFeedbackModelFactory(provider);
  }

  public static ActivityFeedbackModel provideInstance(Provider<k> provider) {
    return new ActivityFeedbackModel(provider.get());
  }
}
