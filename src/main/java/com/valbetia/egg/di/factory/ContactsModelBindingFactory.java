/*
 * Exposes FragmentContactsModel through the FriendsModel interface. get() requests a model from
 * the Provider and sends it through the module's bindContactsModel, which returns it unchanged;
 * the result is null-checked.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendsModel;
import com.valbetia.egg.mvp.model.FragmentContactsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModelBindingFactory implements Factory<FriendsModel> {
  private final ContactsModule module;

  /**
   * Not called until get() runs, so constructing this factory requests no model.
   */
  private final Provider<FragmentContactsModel> modelProvider;

  public ContactsModelBindingFactory(ContactsModule module,
      Provider<FragmentContactsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendsModel get() {
    return proxyBindContactsModel(module, modelProvider);
  }

  public static ContactsModelBindingFactory create(ContactsModule module,
      Provider<FragmentContactsModel> modelProvider) {
    return new ContactsModelBindingFactory(module, modelProvider);
  }

  public static FriendsModel proxyBindContactsModel(ContactsModule instance,
      Provider<FragmentContactsModel> activityModel) {
    // One provider call per get(); whether the same model comes back each time is up to the
    // Provider given to create().
    return bindContactsModel(instance, activityModel.get());
  }

  public static FriendsModel bindContactsModel(ContactsModule module,
      FragmentContactsModel activityModel) {
    return Preconditions.checkNotNull(module.bindContactsModel(activityModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
