/*
 * Tunes the shared OkHttp client. It sets a 15-second read timeout and a 10-second connect
 * timeout, and adds a logger that passes full request and response bodies to LogUtils under the
 * tag OkHttp. It then attaches the progress manager and the runtime base-URL manager.
 */
package com.valbetia.egg.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;
import com.valbetia.egg.app.util.LogUtils;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

class OkHttpConfig implements ClientModule.OkhttpConfiguration {

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        builder.readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> LogUtils.logWithTag("OkHttp", message)).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS);
        // Interceptors run in the order they are added, so the logger sees each request before
        // anything registered after it can alter it.
        me.jessyan.progressmanager.ProgressManager.getInstance().with(builder);

        RetrofitUrlManager.getInstance().with(builder);
    }
}
