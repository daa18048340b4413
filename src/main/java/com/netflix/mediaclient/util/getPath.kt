package com.netflix.mediaclient.util

import android.content.Context

/**
 * One string setting at a time in the SDK's preferences ([PreferenceUtils]): [set] reads a key,
 * [diff] writes it, [CompositeMetrics] removes it, and [getMetric] waits until the writes are on disk.
 */
class getPath(context: Context) {
    private val context: Context = context.applicationContext

    fun set(key: String): String? = PreferenceUtils.getStringPref(context, key, null)

    fun diff(key: String, value: String) {
        PreferenceUtils.putStringPref(context, key, value)
    }

    fun CompositeMetrics(key: String) {
        PreferenceUtils.removePref(context, key)
    }

    fun getMetric() {
        PreferenceUtils.commit(context)
    }
}
