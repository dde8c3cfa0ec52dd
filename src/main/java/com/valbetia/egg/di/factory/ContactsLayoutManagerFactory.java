/*
 * Supplies a RecyclerView.LayoutManager from a ContactsModule. Each get() calls the module's
 * provideLayoutManager, which creates a new LinearLayoutManager on the view's context, and rejects
 * a null result.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ContactsModule module;

  public ContactsLayoutManagerFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A fresh layout manager per call matters because a LayoutManager instance can be attached to
    // only one RecyclerView.
    return proxyProvideLayoutManager(module);
  }

  public static ContactsLayoutManagerFactory create(ContactsModule module) {
    return new ContactsLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ContactsModule instance) {
    return provideLayoutManager(instance);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ContactsModule module) {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
