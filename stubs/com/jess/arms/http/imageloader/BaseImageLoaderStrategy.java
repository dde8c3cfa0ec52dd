/*
 * Stand-in for MVPArms' BaseImageLoaderStrategy: the image library behind ImageLoader (the app
 * brings its own, over Glide).
 */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
