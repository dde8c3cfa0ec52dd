package com.valbetia.egg.di.factory;

import com.valbetia.egg.core.contract.MyPostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyPostView through MyPostModule.getActivity, which returns the view passed to the
 * module's constructor.
 */
public final class MyPostViewFactory implements Factory<MyPostView> {
    private final MyPostModule module;

    public MyPostViewFactory(MyPostModule module) {
        this.module = module;
    }

    public static MyPostViewFactory create(MyPostModule module) {
        return new MyPostViewFactory(module);
    }

    public static MyPostView proxyProvideMyPostView(MyPostModule instance) {
        return provideMyPostView(instance);
    }

    public static MyPostView provideMyPostView(MyPostModule instance) {
        MyPostView cacheManager = instance.getActivity();
        // A module built with a null view fails here with NullPointerException.
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public MyPostView get() {
        return proxyProvideMyPostView(this.module);
    }
}
