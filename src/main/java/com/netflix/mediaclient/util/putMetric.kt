package com.netflix.mediaclient.util

import android.os.Build

/** Whether debug-only detail (and debug-only failures) are on; see [DebugUtils]. The device facts the request headers send. */
object putMetric {
    @JvmStatic
    fun putMetric(): Boolean = DebugUtils.isDebugBuild()

    /** The Android API level the device runs. */
    @JvmStatic
    fun set(): String = Build.VERSION.SDK_INT.toString()

    /** The device's memory level: the heap the device grants each app, in MiB (its memory class). */
    @JvmStatic
    fun CompositeMetrics(): String = (Runtime.getRuntime().maxMemory() / (1024L * 1024L)).toString()
}
