/*
 * Stand-in for MVPArms' GlideRequest (Glide's generated RequestBuilder in MVPArms): each option
 * is set on the Glide RequestBuilder it holds; into() starts the load.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's generated GlideRequest extends RequestBuilder, but this stub only wraps one, so only
 * these few options can be called.
 */
public class GlideRequest<TranscodeType> {
    private RequestBuilder<TranscodeType> mBuilder;

    GlideRequest(RequestBuilder<TranscodeType> builder) {
        this.mBuilder = builder;
    }

    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        mBuilder = mBuilder.load(uri);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        mBuilder = mBuilder.placeholder(drawable);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        mBuilder = mBuilder.override(width, height);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        mBuilder = mBuilder.centerCrop();
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        mBuilder = mBuilder.priority(priority);
        return this;
    }

    @NonNull
    public ViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
        return mBuilder.into(view);
    }
}
