package com.netflix.mediaclient.util;

import android.content.Context;

/** Reads of stored configuration values; they live in the SDK's preferences. */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceUtils.getStringPref(context, key, defaultValue);
    }
}
