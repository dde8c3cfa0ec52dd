package com.valbetia.egg.mvp.ui.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.jess.arms.http.imageloader.glide.b_2;
import com.jess.arms.http.imageloader.glide.e_2;

/**
 * Thumbnails load as a square bitmap; the other two methods load a Drawable with separate width
 * and height at HIGH priority.
 */
public class GlideImageEngine implements com.zhihu.matisse.a.a_2 {
    // Thumbnail with placeholder
    @Override
    public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Options must be set before into(), which starts the load. The bitmap is sized resize by
        // resize.
        e_2<Bitmap> requestBuilder = b_2.b(context).asBitmap().load(uri);
        requestBuilder.a(placeholder);
        requestBuilder.a(resize, resize);
        requestBuilder.a();
        requestBuilder.into(imageView);
    }

    // Thumbnail without placeholder
    @Override
    public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        e_2<Bitmap> requestBuilder = b_2.b(context).asBitmap().load(uri);
        requestBuilder.a(resize, resize);
        requestBuilder.a();
        requestBuilder.into(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Both width-and-height overloads build the same request.
        e_2<Drawable> requestBuilder = b_2.b(context).load(uri);
        requestBuilder.a(resizeX, resizeY);
        requestBuilder.a(Priority.HIGH);
        requestBuilder.into(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        e_2<Drawable> requestBuilder = b_2.b(context).load(uri);
        requestBuilder.a(resizeX, resizeY);
        requestBuilder.a(Priority.HIGH);
        requestBuilder.into(imageView);
    }
}
