package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.netflix.games.ApplicationHolder

/** Whether the app runs as a debug build, read from the app's debuggable flag. */
object DebugUtils {
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** False until the SDK knows its application. */
    @JvmStatic
    fun isDebugBuild(): Boolean =
        try {
            isDebuggable(ApplicationHolder.application)
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

    @JvmStatic
    fun isDebug(): Boolean = isDebugBuild()

    @JvmStatic
    fun isDebugEnabled(): Boolean = isDebugBuild()
}
