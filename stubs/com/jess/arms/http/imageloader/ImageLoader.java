/*
 * Stand-in for MVPArms' ImageLoader: hands loads and clears to the strategy the app configured
 * through GlobalConfigModule.Builder#imageLoaderStrategy.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * Here the strategy is fixed at construction, while MVPArms injects it and lets setLoadImgStrategy
 * replace it later.
 */
public final class ImageLoader {
    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy().clear(context, config);
    }

    private BaseImageLoaderStrategy strategy() {
        return Preconditions.checkNotNull(mStrategy,
                "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy in applyOptions of ConfigModule");
    }
}
