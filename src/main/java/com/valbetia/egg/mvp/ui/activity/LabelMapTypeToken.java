/*
 * Gson type token for Map<String, Integer>, which keeps the generic type available when label maps
 * are parsed.
 */
package com.valbetia.egg.mvp.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LabelMapTypeToken extends TypeToken<Map<String, Integer>> {
    final ActivityLabel label;

    LabelMapTypeToken(ActivityLabel label) {
        this.label = label;
    }

}
