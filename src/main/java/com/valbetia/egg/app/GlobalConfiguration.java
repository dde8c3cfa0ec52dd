package com.valbetia.egg.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.p;
import com.jess.arms.base.a.e_2;
import com.jess.arms.c.g_2;
import com.jess.arms.http.log.RequestInterceptor;
import com.valbetia.egg.app.auth.AppModule;
import com.valbetia.egg.app.error.ResponseErrorHandler;
import com.valbetia.egg.app.http.HttpLoggingHandler;
import com.valbetia.egg.app.image.GlideImageLoaderStrategy;
import com.valbetia.egg.app.lifecycle.ActivityLifecycleCallbacksImpl;

import java.util.List;

public class GlobalConfiguration implements g_2 {

    @Override
    public void a(Context context, p.a_2 builder) {

        builder.a(RequestInterceptor.Level.NONE);


        //这里可以提供一个全局的baseurl
        builder.a("http://app.example/api/");
        builder.a(new GsonConfig());
        builder.a(new RetrofitConfig());
        builder.a(new OkHttpConfig());
        builder.a(new ResponseErrorHandler());
        builder.a(new GlideImageLoaderStrategy());
        builder.a(new HttpLoggingHandler(context));
    }

    @Override
    public void b(Context context, List<e_2> modules) {
        //这里可以给框架添加一些框架外的自定义组件

        modules.add(new AppModule());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里可以注册Activity的生命周期回调

        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
