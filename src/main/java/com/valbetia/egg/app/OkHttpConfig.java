package com.valbetia.egg.app;

import android.content.Context;

import com.jess.arms.a.b.g_2;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

class OkHttpConfig implements g_2.a_2 {

    @Override
    public void a(Context context, OkHttpClient.Builder builder) {
        builder.readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS);
        me.jessyan.progressmanager.c_2.a().a(builder);

        RetrofitUrlManager.getInstance().with(builder);
    }
}
