/*
 * Exposes an ActivityFeedbackModel through the FeedbackModel interface. get() pulls a value from
 * the model Provider and hands it to the module's binding method, which returns it unchanged. The
 * result is then checked for null, so injection sites typed as FeedbackModel receive the concrete
 * model.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FeedbackModel;
import com.valbetia.egg.mvp.model.ActivityFeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFeedbackModelBindingFactory implements Factory<FeedbackModel> {
  private final ActivityFeedbackModule module;

  /**
   * Resolved lazily: the provider is only asked for a model when get() runs, not when this factory
   * is built.
   */
  private final Provider<ActivityFeedbackModel> modelProvider;

  public ActivityFeedbackModelBindingFactory(ActivityFeedbackModule module,
      Provider<ActivityFeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackModel get() {
    return proxyBindActivityFeedbackModel(module, modelProvider);
  }

  public static ActivityFeedbackModelBindingFactory create(ActivityFeedbackModule module,
      Provider<ActivityFeedbackModel> modelProvider) {
    return new ActivityFeedbackModelBindingFactory(module, modelProvider);
  }

  public static FeedbackModel proxyBindActivityFeedbackModel(ActivityFeedbackModule instance,
      Provider<ActivityFeedbackModel> activityModel) {
    // The binding passes null straight through, so a null model from the provider surfaces as the
    // NullPointerException thrown by the check below.
    return bindActivityFeedbackModel(instance, activityModel.get());
  }

  public static FeedbackModel bindActivityFeedbackModel(ActivityFeedbackModule module,
      ActivityFeedbackModel activityModel) {
    return Preconditions.checkNotNull(module.bindActivityFeedbackModel(activityModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
