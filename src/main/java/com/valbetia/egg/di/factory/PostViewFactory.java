/*
 * Returns the PostDetailView held by PostModule. Each get() yields that same object, since the
 * module only returns its field.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostViewFactory implements Factory<PostDetailView> {
  private final PostModule module;

  public PostViewFactory(PostModule module) {
    this.module = module;
  }

  public static PostViewFactory create(PostModule module) {
    return new PostViewFactory(module);
  }

  public static PostDetailView provideView(PostModule instance) {
    return provideViewChecked(instance);
  }

  public static PostDetailView provideViewChecked(PostModule instance) {
    // A module built with a null view makes this throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PostDetailView get() {
    return provideView(module);
  }
}
