/*
 * Stand-in for MVPArms' CacheType: which cache is built and how many entries it holds.
 */
package com.jess.arms.integration.cache;

import android.content.Context;

public interface CacheType {

    /**
     * The cache each fragment keeps for itself.
     */
    CacheType FRAGMENT_CACHE = context -> 80;

    int calculateCacheSize(Context context);
}
