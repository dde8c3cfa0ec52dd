/*
 * Plugs the app's settings into the MVP framework. applyOptions fills the framework's
 * GlobalConfigModule builder with the Gson, Retrofit, OkHttp, error, image and HTTP-hook objects
 * defined alongside this class. The inject methods add the app-wide lifecycle delegate and one
 * activity callback to lists that the framework then drives. The framework makes these calls
 * itself, and no method here calls another.
 */
package com.valbetia.egg.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.valbetia.egg.app.auth.AppModule;
import com.valbetia.egg.app.error.ResponseErrorHandler;
import com.valbetia.egg.app.http.HttpLoggingHandler;
import com.valbetia.egg.app.image.GlideImageLoaderStrategy;
import com.valbetia.egg.app.lifecycle.ActivityLifecycleCallbacksImpl;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Turns off the framework's own request logging; OkHttpConfig adds a separate body-level
        // logger to the client instead.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);


        //这里可以提供一个全局的baseurl
        builder.baseurl("http://app.example/api/");
        // The builder keeps these objects and applies them when the framework creates Gson,
        // Retrofit and OkHttp and routes errors, image loads and HTTP hooks.
        builder.gsonConfiguration(new GsonConfig());
        builder.retrofitConfiguration(new RetrofitConfig());
        builder.okhttpConfiguration(new OkHttpConfig());
        builder.responseErrorListener(new ResponseErrorHandler());
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        builder.globalHttpHandler(new HttpLoggingHandler(context));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> modules) {
        //这里可以给框架添加一些框架外的自定义组件

        modules.add(new AppModule());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里可以注册Activity的生命周期回调

        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    /**
     * Adds no fragment callbacks, so the list is left unchanged.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
