package com.netflix.mediaclient.util

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.netflix.mediaclient.Log

// Small runtime facts under the names other callers use.

object DebugHelper {
    @JvmStatic
    fun isDebugMode(): Boolean = DebugUtils.isDebugBuild()
}

fun isDebugEnabled(): Boolean = DebugUtils.isDebugBuild()

object TestEnvironment {
    /** True under the JVM test runner. */
    @JvmStatic
    fun isRobolectric(): Boolean = "robolectric" == Build.FINGERPRINT
}

/** A monotonic clock for measuring durations (unaffected by wall-clock changes). */
object TimeHelper {
    @JvmStatic
    fun now(): Long = SystemClock.elapsedRealtime()
}

/** Whether debug log lines are written; see [Log.isLoggingEnabled]. */
object LogSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggingEnabled()
}

object PreferenceHelper {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        PreferenceUtils.getStringPref(context, key, defaultValue)
}

object PrefsUtils {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        PreferenceUtils.getStringPref(context, key, defaultValue)
}

/** Blank or missing text is not accepted as input. */
fun String?.isInvalidInput(): Boolean = isNullOrBlank()

object StringUtil {
    /** A stored secret is usable when it is present and not empty. */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrEmpty()
}
