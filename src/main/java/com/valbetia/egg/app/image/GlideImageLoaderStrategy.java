package com.valbetia.egg.app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the app's images with Glide, with the config's placeholder and, when the load fails, its
 * error picture. clear releases the requests of the given views (and empties
 * the memory cache when the config has isClearMemory); a config without views clears Glide's disk
 * cache (on an io thread) and its memory cache (on the main thread). Screens clear from onDestroy,
 * when Glide refuses the request manager of their activity: the application's one releases a
 * view's request whichever manager holds it.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context ctx, ImageConfig config) {
        if (ctx == null || config == null) {
            return;
        }
        RequestOptions options = config.getRequestOptions() != null ? config.getRequestOptions() : new RequestOptions();
        if (config.getPlaceholder() > 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() > 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getOverrideWidth() > 0 && config.getOverrideHeight() > 0) {
            options = options.override(config.getOverrideWidth(), config.getOverrideHeight());
        }
        if (config.getRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getRadius()));
        }
        if (config.getSignature() != null) {
            options = options.signature(config.getSignature());
        }
        if (config.isSkipMemory()) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        ImageView[] views = targetsOf(config);
        for (ImageView view : views) {
            if (config.isAsBitmap()) {
                Glide.with(ctx).asBitmap().load(config.getUrl()).apply(options).into(view);
                continue;
            }
            RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl()).apply(options);
            if (config.isAnimate()) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            if (config.getListener() != null) {
                request = request.listener(config.getListener());
            }
            if (config.isPreload()) {
                request.preload();
            } else {
                request.into(view);
            }
        }
    }

    @Override
    public void clear(Context ctx, ImageConfig config) {
        if (ctx == null || config == null) {
            return;
        }
        ImageView[] views = targetsOf(config);
        for (ImageView view : views) {
            Glide.with(ctx.getApplicationContext()).clear(view);
        }
        if (config.isClearMemory()) {
            Glide.get(ctx).clearMemory();
        }
        if (views.length == 0) {
            Context appContext = ctx.getApplicationContext();
            Observable.just(0).observeOn(Schedulers.io()).subscribe(new ClearDiskCacheConsumer(this, appContext));
            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClearMemoryConsumer(this, appContext));
        }
    }

    private static ImageView[] targetsOf(ImageConfig config) {
        if (config.getTargets() != null && config.getTargets().length > 0) {
            return config.getTargets();
        }
        return config.getImageView() != null ? new ImageView[]{config.getImageView()} : new ImageView[0];
    }
}
