/*
 * Stand-in for MVPArms' Cache: a small key-value store an activity or fragment keeps for itself.
 */
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Cache<K, V> {

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
