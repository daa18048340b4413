package com.netflix.mediaclient.util

import android.content.Context

/** Removes the signed-in user's settings from the SDK's preferences: [remove]/[delete] each, then [commit]. */
class UserPrefsCleaner(context: Context) {
    private val prefs = StringPreferences(context)

    /** Removes a string setting. */
    fun remove(key: String) = prefs.remove(key)

    /** Removes a flag. */
    fun delete(key: String) = prefs.remove(key)

    /** Waits until the removals are on disk. */
    fun commit() = prefs.commit()
}
