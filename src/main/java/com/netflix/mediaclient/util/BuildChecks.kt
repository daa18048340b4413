package com.netflix.mediaclient.util

import android.content.Context

// Debug-build checks under the names other callers use; see DebugUtils.

fun isDebugBuild(): Boolean = DebugUtils.isDebugBuild()

object UserBuildConfig {
    @JvmStatic
    fun isDebugBuild(): Boolean = DebugUtils.isDebugBuild()
}

object Debug {
    @JvmStatic
    fun isDebugBuild(): Boolean = DebugUtils.isDebugBuild()
}

object RuntimeUtils {
    @JvmStatic
    fun isDebugBuild(context: Context): Boolean = DebugUtils.isDebuggable(context)
}
