package com.valbetia.egg.app;

import android.content.Context;

import com.google.gson.k;
import com.jess.arms.a.b.a_2;

class GsonConfig implements a_2.a_3 {

    @Override
    public void a(Context context, k gsonBuilder) {
        gsonBuilder.c();
        gsonBuilder.b();
        gsonBuilder.a("yyyy-MM-dd HH:mm:ss");
    }
}
