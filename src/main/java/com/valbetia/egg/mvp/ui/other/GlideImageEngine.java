/*
 * Adapts Glide, through GlideArms, to Matisse's ImageEngine so the picker's thumbnails and
 * previews load with Glide. Thumbnails decode as bitmaps cropped into a resize-by-resize square;
 * full images load as drawables at the requested size with high priority.
 */
package com.valbetia.egg.mvp.ui.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

public class GlideImageEngine implements com.zhihu.matisse.engine.ImageEngine {
    // Thumbnail with placeholder
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideRequest<Bitmap> requestBuilder = GlideArms.with(context).asBitmap().load(uri);
        requestBuilder.placeholder(placeholder);
        // override plus centerCrop fills a square: a 400x300 image with resize 200 is scaled to
        // about 267x200, then cropped to 200x200.
        requestBuilder.override(resize, resize);
        requestBuilder.centerCrop();
        requestBuilder.into(imageView);
    }

    // Thumbnail without placeholder
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes one still frame, so a GIF shows as a static thumbnail; the placeholder
        // argument is ignored in this method.
        GlideRequest<Bitmap> requestBuilder = GlideArms.with(context).asBitmap().load(uri);
        requestBuilder.override(resize, resize);
        requestBuilder.centerCrop();
        requestBuilder.into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With no asBitmap call, Glide's default drawable load keeps GIFs animated; loadGifImage
        // builds exactly the same request.
        GlideRequest<Drawable> requestBuilder = GlideArms.with(context).load(uri);
        requestBuilder.override(resizeX, resizeY);
        requestBuilder.priority(Priority.HIGH);
        requestBuilder.into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideRequest<Drawable> requestBuilder = GlideArms.with(context).load(uri);
        requestBuilder.override(resizeX, resizeY);
        requestBuilder.priority(Priority.HIGH);
        requestBuilder.into(imageView);
    }
}
