/*
 * Stand-in for MVPArms' GlideRequests (Glide's generated RequestManager in MVPArms): starts
 * requests on a Glide RequestManager.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;

/**
 * Glide's generated GlideRequests extends RequestManager, but this stub only wraps one.
 */
public class GlideRequests {
    private final RequestManager mRequestManager;

    GlideRequests(RequestManager requestManager) {
        this.mRequestManager = requestManager;
    }

    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return new GlideRequest<>(mRequestManager.asBitmap());
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return new GlideRequest<>(mRequestManager.load(uri));
    }
}
