package com.netflix.mediaclient.util;

import android.content.Context;

/** The SDK's preferences ({@link PreferenceUtils}) under the names the discovery menu and clock code use. */
public final class accept {
    private accept() {
    }

    /** Reads a stored string. */
    public static String CompositeMetrics(Context context, String key, String defaultValue) {
        return PreferenceUtils.getStringPref(context, key, defaultValue);
    }

    /** Stores a string. */
    public static boolean putMetric(Context context, String key, String value) {
        return PreferenceUtils.putStringPref(context, key, value);
    }

    /** Stores a number. */
    public static boolean CompositeMetrics(Context context, String key, long value) {
        return PreferenceUtils.putLongPref(context, key, value);
    }

    /** Reads a stored number. */
    public static long getMetric(Context context, String key, long defaultValue) {
        return PreferenceUtils.getLongPref(context, key, defaultValue);
    }

    /** Reads a stored int. */
    public static int diff(Context context, String key, int defaultValue) {
        return PreferenceUtils.getIntPref(context, key, defaultValue);
    }

    /** Stores an int. */
    public static boolean CompositeMetrics(Context context, String key, int value) {
        return PreferenceUtils.putIntPref(context, key, value);
    }
}
