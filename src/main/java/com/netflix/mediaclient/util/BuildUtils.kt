package com.netflix.mediaclient.util

/** Build facts under the name some callers use; see [DebugUtils]. */
object BuildUtils {
    @JvmStatic
    fun isDebugBuild(): Boolean = DebugUtils.isDebugBuild()
}
