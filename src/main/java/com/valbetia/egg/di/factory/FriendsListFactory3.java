/*
 * Supplies the List<FriendsBean> binding from DataCardModule.provideFriendsList. get forwards
 * through the static proxy to the static provide method, which calls the module on each request.
 * If the module returns null, it throws NullPointerException with the fixed message, so a null
 * list never reaches the consumer.
 */
package com.valbetia.egg.di.factory;

import com.valbetia.egg.mvp.model.entity.bean.FriendsBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsListFactory3 implements Factory<List<FriendsBean>> {
    private final DataCardModule module;

    public FriendsListFactory3(DataCardModule module) {
        this.module = module;
    }

    public static FriendsListFactory3 create(DataCardModule module) {
        return new FriendsListFactory3(module);
    }

    public static List<FriendsBean> proxyProvideFriendsList(DataCardModule instance) {
        return provideFriendsList(instance);
    }

    public static List<FriendsBean> provideFriendsList(DataCardModule instance) {
        List<FriendsBean> cacheManager = instance.provideFriendsList();
        Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
        return cacheManager;
    }

    @Override
    public List<FriendsBean> get() {
        return proxyProvideFriendsList(this.module);
    }
}
