/*
 * Factory used by Dagger to build ActivityFeedbackModel: the held provider is asked for an
 * IRepositoryManager on every get(), and that manager is passed straight into a new model's
 * constructor.
 */
package com.valbetia.egg.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityFeedbackModelFactory implements Factory<ActivityFeedbackModel> {
  private final Provider<IRepositoryManager> provider;

  public ActivityFeedbackModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public ActivityFeedbackModel get() {
    return provideInstance(provider);
  }

  public static ActivityFeedbackModelFactory create(Provider<IRepositoryManager> provider) {
    return new ActivityFeedbackModelFactory(provider);
  }

  /**
   * Static so generated code can build the model directly from a provider without first creating a
   * factory.
   */
  public static ActivityFeedbackModel provideInstance(Provider<IRepositoryManager> provider) {
    return new ActivityFeedbackModel(provider.get());
  }
}
