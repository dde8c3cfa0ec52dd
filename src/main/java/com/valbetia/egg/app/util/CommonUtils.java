package com.valbetia.egg.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valbetia.egg.app.auth.AppModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {

    /**
     * Lines are joined with no line breaks, so a multi-line asset comes back as one line; on an
     * IOException, whatever was read before the failure is returned, possibly an empty string,
     * never null.
     */
    public static String readAsset(Context context, String assetName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(assetName)));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Accepts 6 to 18 characters inclusive, so 6 and 18 pass while 5 and 19 fail; the argument
     * must not be null.
     */
    public static boolean isValidPassword(String password) {
        if (password.isEmpty()) {
            return false;
        }
        return password.length() >= 6 && password.length() <= 18;
    }

    /**
     * Only the length is checked, so any 11 characters pass, whether or not they are digits.
     */
    public static boolean isValidPhone(String phone) {
        if (phone.isEmpty()) {
            return false;
        }
        return phone.length() == 11;
    }

    /**
     * Requires exactly 6 characters and does not check what they are.
     */
    public static boolean isValidCode(String code) {
        if (code.isEmpty()) {
            return false;
        }
        return code.length() == 6;
    }

    /**
     * Whether an image value from the server is a full http or https address rather than a file
     * name under one of the app's image hosts.
     */
    public static boolean isFullUrl(String value) {
        // Looks for the scheme anywhere in the value, not only at the start.
        return value.contains("http:") || value.contains("https:");
    }

    public static boolean hasConfigFile(String name) {
        // SharedPreferences named "config" are stored as shared_prefs/config.xml, so this tells
        // whether that file exists yet under /data/data/ followed by AppModule.processName.
        File file = new File("/data/data/" + AppModule.processName + "/shared_prefs/config.xml");
        return file.exists();
    }

    public static String escapeUnicode(String unicodeString) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unicodeString.length(); i++) {
            char ch = unicodeString.charAt(i);
            if (ch > 255) {
                sb.append("\\u");
                sb.append(Integer.toHexString(ch));
            } else {
                sb.append(String.valueOf(unicodeString.charAt(i)));
            }
        }
        return sb.toString();
    }


    private static Pattern unicodePattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");


    public static String unescapeUnicode(String str) {
        // Null or empty input returns null, not an empty string.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Matcher matcher = unicodePattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }

    /**
     * The caller must call apply or commit on the returned editor, or the changes are not saved.
     */
    public static SharedPreferences.Editor getPrefsEditor(Context ctx, String prefsName, int mode) {
        return ctx.getSharedPreferences(prefsName, mode).edit();
    }

    /**
     * Each getPref helper opens the named file with MODE_PRIVATE and returns defaultVal when the
     * key is absent.
     */
    public static String getPrefString(Context ctx, String prefsName, String key, String defaultVal) {
        return ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString(key, defaultVal);
    }

    public static boolean getPrefBoolean(Context ctx, String prefsName, String key, boolean defaultVal) {
        return ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(key, defaultVal);
    }

    public static int getPrefInt(Context ctx, String prefsName, String key, int defaultVal) {
        return ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getInt(key, defaultVal);
    }

    public static String md5(String text) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset, so non-ASCII text is hashed according to
            // that charset.
            byte[] btInput = text.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            // Each of the 16 digest bytes becomes two upper-case hex digits, 32 in all; >>> 4 &
            // 0xf takes the high nibble even for negative bytes, so 0xAB (-85) gives A and then B.
            for (byte byte0 : md) {
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if getting the digest or hashing throws.
        return null;
    }

    // clears the InputMethodManager's reference to a view of the given context so it can be collected
    public static void fixInputMethodLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        try {
            // The field is looked up by name on the actual InputMethodManager class; where it does
            // not exist the lookup throws, and the catch below only logs it.
            Field field = imm.getClass().getDeclaredField("mLastSrvView");
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            Object mLastSrvView = field.get(imm);
            if (null == mLastSrvView) {
                return;
            }
            if (mLastSrvView instanceof View) {
                View originContext = (View) mLastSrvView;
                // The field is cleared only when the held view belongs to this context, so a view
                // from another context is left alone.
                if (originContext.getContext() == context) {
                    field.set(imm, null);
                    LogUtils.log("MyUtils", "fixHWInputMethodManagerLeak Success, context = " + context);
                }
            }
        } catch (Throwable t) {
            LogUtils.log("MyUtils", "fixHWInputMethodManagerLeak, can`t find mLastSrvView");
        }
    }
}
