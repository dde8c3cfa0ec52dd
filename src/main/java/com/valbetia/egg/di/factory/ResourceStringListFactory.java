/*
 * Offers one static helper that returns LabelModule.createList and throws a NullPointerException
 * if that returns null.
 */
package com.valbetia.egg.di.factory;

import dagger.internal.Preconditions;

import java.util.List;

public final class ResourceStringListFactory{
  public static List<String> provideStringList(LabelModule instance) {
    return Preconditions.checkNotNull(instance.createList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
