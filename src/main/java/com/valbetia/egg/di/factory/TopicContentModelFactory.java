/*
 * Supplies a SearchPostModel from an ActivityTopicContentModel through
 * TopicContentModule.provideModel. Each get() pulls the concrete model from the held provider,
 * passes it through proxyProvideModel to provideModel, and rejects a null result with
 * NullPointerException.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.SearchPostModel;
import com.valbetia.egg.mvp.model.ActivityTopicContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicContentModelFactory implements Factory<SearchPostModel> {
  private final TopicContentModule module;

  /**
   * Queried on every get(), not cached, so model identity across calls depends on the provider's
   * scoping.
   */
  private final Provider<ActivityTopicContentModel> providerProvider;

  public TopicContentModelFactory(
      TopicContentModule module, Provider<ActivityTopicContentModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SearchPostModel get() {
    return proxyProvideModel(module, providerProvider);
  }

  public static TopicContentModelFactory create(
      TopicContentModule module, Provider<ActivityTopicContentModel> providerProvider) {
    return new TopicContentModelFactory(module, providerProvider);
  }

  public static SearchPostModel proxyProvideModel(
      TopicContentModule instance, Provider<ActivityTopicContentModel> provider) {
    return provideModel(instance, provider.get());
  }

  /**
   * The module returns the model it receives, so this check fails only if the provider supplied
   * null; the message below then goes into the exception.
   */
  public static SearchPostModel provideModel(
      TopicContentModule instance, ActivityTopicContentModel provider) {
    return Preconditions.checkNotNull(
        instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
