package com.valbetia.egg.app;

import android.content.Context;

import com.jess.arms.a.b.g_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

class RetrofitConfig implements g_2.b_2 {

    @Override
    public void a(Context context, Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
