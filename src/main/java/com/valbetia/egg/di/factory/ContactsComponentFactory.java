/*
 * Returns the FriendsView held in a ContactsModule. Every get() calls module.getComponent()
 * through the two static helpers and throws a NullPointerException with the message if the module
 * stored a null view.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.FriendsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsComponentFactory implements Factory<FriendsView> {
  /**
   * The module is the only state, so repeated get() calls return whatever view the module
   * currently holds.
   */
  private final ContactsModule module;

  public ContactsComponentFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public FriendsView get() {
    return proxyProvideContactsComponent(module);
  }

  public static ContactsComponentFactory create(ContactsModule module) {
    return new ContactsComponentFactory(module);
  }

  public static FriendsView proxyProvideContactsComponent(ContactsModule instance) {
    return provideContactsComponent(instance);
  }

  public static FriendsView provideContactsComponent(ContactsModule module) {
    return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
