/*
 * Stand-in for MVPArms' GlideConfiguration: the Glide module that hands the app's OkHttpClient
 * (AppComponent#okHttpClient, built from the app's OkhttpConfiguration with its interceptors) to
 * Glide, so pictures load through the same client as the app's calls. Glide finds it through the
 * manifest's meta-data (value "GlideModule").
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.jess.arms.utils.ArmsUtils;

import java.io.InputStream;

@SuppressWarnings("deprecation")
public final class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(ArmsUtils.obtainAppComponentFromContext(context).okHttpClient()));
    }
}
