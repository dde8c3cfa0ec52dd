/*
 * Adds the RxJava 2 call adapter so service methods can return Observable, Single and similar
 * types; with create(), each call runs on the thread that subscribes.
 */
package com.valbetia.egg.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

class RetrofitConfig implements ClientModule.RetrofitConfiguration {

    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
