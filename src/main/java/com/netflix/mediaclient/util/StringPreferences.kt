package com.netflix.mediaclient.util

import android.content.Context

/**
 * One string setting at a time in the SDK's preferences ([PreferenceUtils]): [get] reads a key,
 * [put] writes it, [remove] removes it, and [commit] waits until the writes are on disk.
 */
class StringPreferences(context: Context) {
    private val context: Context = context.applicationContext

    fun get(key: String): String? = PreferenceUtils.getStringPref(context, key, null)

    fun put(key: String, value: String) {
        PreferenceUtils.putStringPref(context, key, value)
    }

    fun remove(key: String) {
        PreferenceUtils.removePref(context, key)
    }

    fun commit() {
        PreferenceUtils.commit(context)
    }
}
