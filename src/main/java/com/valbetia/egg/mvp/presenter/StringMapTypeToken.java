/*
 * Gson type token that captures Map<String, String>, so EditPhoneRestoreConsumer can parse its
 * form JSON into a string map.
 */
package com.valbetia.egg.mvp.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final EditPhoneRestoreConsumer consumer;

    StringMapTypeToken(EditPhoneRestoreConsumer consumer) {
        this.consumer = consumer;
    }
}
