/*
 * get forwards through the static proxy to the static provide method, which reads the module's
 * stored view on every call and passes it through Preconditions.checkNotNull.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.PostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PostView through MyPostModule.getActivity, which returns the view passed to the
 * module's constructor.
 */
public final class MyPostViewFactory implements Factory<PostView> {
    private final MyPostModule module;

    public MyPostViewFactory(MyPostModule module) {
        this.module = module;
    }

    public static MyPostViewFactory create(MyPostModule module) {
        return new MyPostViewFactory(module);
    }

    public static PostView proxyProvideMyPostView(MyPostModule instance) {
        return provideMyPostView(instance);
    }

    public static PostView provideMyPostView(MyPostModule instance) {
        PostView cacheManager = instance.getActivity();
        // A MyPostModule constructed with a null view makes this throw NullPointerException with
        // the fixed message rather than injecting null.
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public PostView get() {
        return proxyProvideMyPostView(this.module);
    }
}
