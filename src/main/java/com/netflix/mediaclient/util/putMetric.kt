package com.netflix.mediaclient.util

/** Whether debug-only detail (and debug-only failures) are on; see [DebugUtils]. */
object putMetric {
    @JvmStatic
    fun putMetric(): Boolean = DebugUtils.isDebugBuild()
}
