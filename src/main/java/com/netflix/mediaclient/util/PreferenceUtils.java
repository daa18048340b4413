/*
 * Wraps a single private SharedPreferences file with typed getters and setters, opening it through
 * the application context on every call so any caller's context reaches the same store. Many
 * methods are aliases that pass the same arguments to another method here.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key/value store: one private SharedPreferences file. Writes are applied in the
 * background; commit() waits until they are on disk.
 */
public final class PreferenceUtils {
    /**
     * Changing this name points every caller at a different, empty file, and values already stored
     * would no longer be read.
     */
    public static final String PREFS_NAME = "nfxpref";

    private PreferenceUtils() {
    }

    /**
     * The application context makes the file the same whatever context a caller holds; the
     * platform caches the instance per name, so repeated lookups return the same object.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defaultValue when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    public static String getStringPref(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getStringPref(context, key, defaultValue);
    }

    /**
     * The returned true means only that the change was queued with apply(), not that it reached
     * disk.
     */
    public static boolean putStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
        return true;
    }

    public static boolean putString(Context context, String key, String value) {
        return putStringPref(context, key, value);
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static boolean putLongPref(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
        return true;
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getIntPref(context, key, defaultValue);
    }

    public static boolean putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
        return true;
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean putBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
        return true;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return putBooleanPref(context, key, value);
    }

    public static boolean removePref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
        return true;
    }

    public static boolean remove(Context context, String key) {
        return removePref(context, key);
    }

    /** Blocks until every pending write is on disk. */
    public static boolean commit(Context context) {
        // The editor holds no changes, so the call stages nothing new; the result is commit()'s
        // success flag.
        return prefs(context).edit().commit();
    }

    public static boolean commitPrefs(Context context) {
        return commit(context);
    }

    public static boolean sync(Context context) {
        return commit(context);
    }
}
