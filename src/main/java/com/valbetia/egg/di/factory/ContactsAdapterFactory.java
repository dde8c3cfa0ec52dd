/*
 * Builds an AdapterContacts from a ContactsModule and a Provider of friend lists. get() fetches
 * one list from the Provider and passes it to the module's provideContactsAdapter. That method
 * constructs the adapter with the view's context and the contacts row layout, and the result is
 * null-checked.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;
import com.valbetia.egg.mvp.ui.adapter.AdapterContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContactsAdapterFactory implements Factory<AdapterContacts> {
  private final ContactsModule module;

  /**
   * Queried once per get(), so each adapter is built with the list returned by that query.
   */
  private final Provider<List<FriendsBean>> friendsProvider;

  public ContactsAdapterFactory(ContactsModule module, Provider<List<FriendsBean>> friendsProvider) {
    this.module = module;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public AdapterContacts get() {
    return proxyProvideContactsAdapter(module, friendsProvider);
  }

  public static ContactsAdapterFactory create(ContactsModule module,
      Provider<List<FriendsBean>> friendsProvider) {
    return new ContactsAdapterFactory(module, friendsProvider);
  }

  public static AdapterContacts proxyProvideContactsAdapter(ContactsModule instance,
      Provider<List<FriendsBean>> friendsBeans) {
    return provideContactsAdapter(instance, friendsBeans.get());
  }

  public static AdapterContacts provideContactsAdapter(ContactsModule module,
      List<FriendsBean> friendsBeans) {
    // A null list is passed straight through; only a null adapter is rejected here.
    return Preconditions.checkNotNull(module.provideContactsAdapter(friendsBeans), "Cannot return null from a non-@Nullable @Provides method");
  }
}
