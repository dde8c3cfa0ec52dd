/*
 * Supplies the DataCardView binding by asking DataCardModule.getView for it on every get call. The
 * static provide method checks the result with Preconditions.checkNotNull, so a module built
 * without a view fails here with NullPointerException instead of handing null to the consumer.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.contract.DataCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsViewFactory implements Factory<DataCardView> {
    private final DataCardModule module;

    public FriendsViewFactory(DataCardModule module) {
        this.module = module;
    }

    public static FriendsViewFactory create(DataCardModule module) {
        return new FriendsViewFactory(module);
    }

    public static DataCardView proxyProvideFriendsView(DataCardModule instance) {
        return provideFriendsView(instance);
    }

    public static DataCardView provideFriendsView(DataCardModule instance) {
        DataCardView cacheManager = instance.getView();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public DataCardView get() {
        return proxyProvideFriendsView(this.module);
    }
}
