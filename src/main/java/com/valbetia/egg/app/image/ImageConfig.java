/*
 * Describes one image request using Glide-specific options, on top of the framework's url, target
 * view and error image. Options include a rounding radius, size overrides, cache flags, a
 * signature, a listener and RequestOptions. Values are set through the nested fluent builder and
 * copied into a config by build(). The config is then read back only through getters, since it has
 * no setters.
 */
package com.valbetia.egg.app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {
    /**
     * Corner radius copied from radius(); 0 unless that setter is called.
     */
    private int radius;
    private int overrideWidth;
    private int overrideHeight;
    private boolean skipMemory;
    /**
     * Holds the same array object the builder held; it is not copied.
     */
    private ImageView[] targets;
    private boolean animate;
    /**
     * Shares the caller's RequestOptions object rather than a copy.
     */
    private RequestOptions requestOptions;
    private boolean preload;
    private boolean asBitmap;
    private boolean clearMemory;

    /**
     * Hides the inherited field of the same name. getPlaceholder returns this one, which is -1
     * unless placeholder() was called on the builder.
     */
    private int placeholder;

    /**
     * Glide cache key; null unless signature() was called.
     */
    private Key signature;
    /**
     * Drawable load callback; null unless listener() was called.
     */
    private RequestListener<Drawable> listener;

    /**
     * The only way to get a builder, because the builder's constructor is private.
     */
    public static ImageConfigBuilder builder() {
        return new ImageConfigBuilder();
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public ImageView[] getTargets() {
        return targets;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public RequestListener<Drawable> getListener() {
        return listener;
    }

    public Key getSignature() {
        return signature;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isAnimate() {
        return animate;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isSkipMemory() {
        return skipMemory;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    /**
     * Private, so configs come only from build(). It copies the builder's url, imageView and
     * errorPic into the inherited fields and the rest into this class's fields.
     */
    private ImageConfig(ImageConfigBuilder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        super.placeholder = builder.width;
        this.errorPic = builder.errorPic;

        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.requestOptions = builder.requestOptions;
        this.targets = builder.targets;
        this.animate = builder.animate;
        this.preload = builder.preload;
        this.signature = builder.signature;
        // Fills this class's own placeholder, not the inherited one.
        this.placeholder = builder.placeholder;
        this.listener = builder.listener;
        this.skipMemory = builder.skipMemory;
        this.radius = builder.radius;
        this.asBitmap = builder.asBitmap;
        this.clearMemory = builder.clearMemory;
    }

    /**
     * Collects options through chained setters, each of which returns the builder. build() may be
     * called more than once, and each call yields a new ImageConfig with the values current at
     * that moment.
     */
    public static final class ImageConfigBuilder {
        private String url;
        private ImageView imageView;
        private int width;
        private int errorPic;


        /**
         * Starts at -1, so a config built without placeholder() carries -1.
         */
        private int placeholder = -1;

        private int overrideWidth;
        private int overrideHeight;
        private RequestOptions requestOptions;
        private ImageView[] targets;
        private boolean animate;
        private boolean preload;
        private boolean skipMemory = false;
        private Key signature;
        private int radius = 0;
        private RequestListener<Drawable> listener;
        private boolean asBitmap;
        private boolean clearMemory;

        private ImageConfigBuilder() {
        }

        public ImageConfigBuilder url(String url) {
            this.url = url;
            return this;
        }

        public ImageConfigBuilder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public ImageConfigBuilder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageConfigBuilder radius(int radius) {
            this.radius = radius;
            return this;
        }


        public ImageConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * Sets the view the image goes into; it ends up in the inherited imageView field.
         */
        public ImageConfigBuilder into(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigBuilder asBitmap(boolean asBitmap) {
            this.asBitmap = asBitmap;
            return this;
        }

        public ImageConfigBuilder skipMemory(boolean skipMemory) {
            this.skipMemory = skipMemory;
            return this;
        }

        /**
         * For clear(): also empty Glide's memory cache after releasing the views.
         */
        public ImageConfigBuilder isClearMemory(boolean clearMemory) {
            this.clearMemory = clearMemory;
            return this;
        }

        public ImageConfigBuilder overrideHeight(int overrideHeight) {
            this.overrideHeight = overrideHeight;
            return this;
        }

        public ImageConfigBuilder requestOptions(RequestOptions requestOptions) {
            this.requestOptions = requestOptions;
            return this;
        }

        public ImageConfigBuilder animate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public ImageConfigBuilder signature(Key signature) {
            this.signature = signature;
            return this;
        }

        public ImageConfigBuilder listener(RequestListener<Drawable> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a fresh config, but the targets array, RequestOptions, signature and
         * listener objects are shared with the builder rather than copied.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
