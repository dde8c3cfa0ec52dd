/*
 * Presents FragmentForgotPasswordModel as SmsModel. get() draws one model from the Provider and
 * routes it through the module's bindForgotPasswordModel, which returns its argument unchanged.
 * The outcome is null-checked, so SmsModel consumers receive the Provider's object.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.SmsModel;
import com.valbetia.egg.mvp.model.FragmentForgotPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModelBindingFactory implements Factory<SmsModel> {
  private final ForgotPasswordModule module;

  /**
   * Creating this factory does not request a model; the provider is only queried inside get().
   */
  private final Provider<FragmentForgotPasswordModel> modelProvider;

  public ForgotPasswordModelBindingFactory(ForgotPasswordModule module,
      Provider<FragmentForgotPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsModel get() {
    return proxyBindForgotPasswordModel(module, modelProvider);
  }

  public static ForgotPasswordModelBindingFactory create(ForgotPasswordModule module,
      Provider<FragmentForgotPasswordModel> modelProvider) {
    return new ForgotPasswordModelBindingFactory(module, modelProvider);
  }

  public static SmsModel proxyBindForgotPasswordModel(ForgotPasswordModule instance,
      Provider<FragmentForgotPasswordModel> activityModel) {
    return bindForgotPasswordModel(instance, activityModel.get());
  }

  public static SmsModel bindForgotPasswordModel(ForgotPasswordModule module,
      FragmentForgotPasswordModel activityModel) {
    // A null model from the Provider ends here as a NullPointerException carrying the message,
    // because the binding passes null through.
    return Preconditions.checkNotNull(module.bindForgotPasswordModel(activityModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
