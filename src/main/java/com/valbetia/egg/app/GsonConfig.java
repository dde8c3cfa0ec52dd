/*
 * Adjusts the shared Gson instance. Null fields are written as JSON null, maps with object keys
 * are written as key/value arrays, and dates use a 24-hour pattern.
 */
package com.valbetia.egg.app;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

class GsonConfig implements AppModule.GsonConfiguration {

    @Override
    public void configGson(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder.serializeNulls();
        gsonBuilder.enableComplexMapKeySerialization();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
