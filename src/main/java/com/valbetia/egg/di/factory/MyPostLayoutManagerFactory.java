/*
 * Supplies the RecyclerView.LayoutManager for the post list by calling
 * MyPostModule.provideLayoutManager, which builds a new LinearLayoutManager on the view's
 * activity. Because get calls the module every time, each request yields a separate layout manager
 * instance.
 */
package com.valbetia.egg.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPostLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final MyPostModule module;

    public MyPostLayoutManagerFactory(MyPostModule module) {
        this.module = module;
    }

    public static MyPostLayoutManagerFactory create(MyPostModule module) {
        return new MyPostLayoutManagerFactory(module);
    }

    public static RecyclerView.LayoutManager proxyProvideMyPostLayoutManager(
            MyPostModule instance) {
        return provideMyPostLayoutManager(instance);
    }

    public static RecyclerView.LayoutManager provideMyPostLayoutManager(
            MyPostModule instance) {
        // A fresh manager per call matters because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        RecyclerView.LayoutManager cacheManager = instance.provideLayoutManager();
        Preconditions
                .checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return proxyProvideMyPostLayoutManager(this.module);
    }
}
