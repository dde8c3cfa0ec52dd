package com.valbetia.egg.app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Facts about the device, as a feedback report carries them.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Maker, brand, model and Android version of this device, in that order.
     */
    public static Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("release", Build.VERSION.RELEASE);
        params.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }

    /**
     * The ANDROID_ID of this device and user; null when the system has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
