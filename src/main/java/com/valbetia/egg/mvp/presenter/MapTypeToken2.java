/*
 * Gson TypeToken subclass that captures Map<String, String> for ForgotPasswordFormConsumer. The
 * owner reference is only stored.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken2 extends TypeToken<Map<String, String>> {
    final ForgotPasswordFormConsumer owner;

    MapTypeToken2(ForgotPasswordFormConsumer owner) {
        this.owner = owner;
    }
}
