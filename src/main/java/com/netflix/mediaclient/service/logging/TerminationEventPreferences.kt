package com.netflix.mediaclient.service.logging

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * Keeps the last game-termination event (as JSON) until the next start reports it; the key is the
 * one LoggingUtils reads it back from.
 */
object TerminationEventPreferences {
    const val KEY = "NF_CrashReport"

    /** Written synchronously: the process may be about to end. */
    @JvmStatic
    fun saveClTerminationEvent(context: Context, json: String) {
        PreferenceUtils.putString(context, KEY, json)
        PreferenceUtils.commit(context)
    }
}
