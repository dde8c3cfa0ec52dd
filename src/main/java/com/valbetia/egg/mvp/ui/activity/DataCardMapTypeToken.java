/*
 * Gson type token for Map<String, Integer>, letting Gson deserialize such a map for
 * ActivityDataCard even though generic types are erased at runtime.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DataCardMapTypeToken extends TypeToken<Map<String, Integer>> {
    final ActivityDataCard card;

    DataCardMapTypeToken(ActivityDataCard card) {
        this.card = card;
    }
}
