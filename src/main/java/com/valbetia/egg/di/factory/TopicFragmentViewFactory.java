/*
 * Supplies a PostDetailModel by taking a FragmentTopicModel from a provider and passing it through
 * TopicModule.provideFragmentView, which returns the same object under the PostDetailModel type.
 * get() resolves the provider once per call via proxyProvideView, then provideView applies the
 * module.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostDetailModel;
import com.valbetia.egg.mvp.model.FragmentTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicFragmentViewFactory implements Factory<PostDetailModel> {
  private final TopicModule module;

  private final Provider<FragmentTopicModel> modelProvider;

  public TopicFragmentViewFactory(TopicModule module, Provider<FragmentTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicFragmentViewFactory create(TopicModule module, Provider<FragmentTopicModel> modelProvider) {
    return new TopicFragmentViewFactory(module, modelProvider);
  }

  public static PostDetailModel proxyProvideView(TopicModule instance, Provider<FragmentTopicModel> modelProvider) {
    return provideView(instance, modelProvider.get());
  }

  @Override
  public PostDetailModel get() {
    return proxyProvideView(module, modelProvider);
  }

  public static PostDetailModel provideView(TopicModule instance,
                                            FragmentTopicModel model) {
      // Because provideFragmentView returns its argument, a null model from the provider surfaces
      // at the check below as a NullPointerException.
      PostDetailModel postDetailModel = instance.provideFragmentView(model);
      return Preconditions.checkNotNull(postDetailModel, "Cannot return null from a non-@Nullable @Provides method");
  }
}
