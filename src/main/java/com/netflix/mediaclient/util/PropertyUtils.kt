package com.netflix.mediaclient.util

import android.content.Context

/** Debug/automation overrides, stored as strings in the SDK's preferences. */
object PropertyUtils {
    @JvmStatic
    fun getProperty(context: Context, key: String, defaultValue: String?): String? =
        PreferenceUtils.getStringPref(context, key, defaultValue)
}
