package com.weixin.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdebex.nofriends.AppContext;

/**
 * The app's SharedPreferences, reached through the application context.
 */
public class SharedUtil {
    private static final String NAME = "nofriends";

    private static SharedPreferences getPreferences() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Null for a key that holds no value.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }
}
