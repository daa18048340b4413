package com.netflix.mediaclient.util

import android.os.Build

/** The device facts the request headers send. */
object DeviceFacts {
    /** The Android API level the device runs. */
    @JvmStatic
    fun apiLevel(): String = Build.VERSION.SDK_INT.toString()

    /** The device's memory level: the heap the device grants each app, in MiB (its memory class). */
    @JvmStatic
    fun memoryClassMb(): String = (Runtime.getRuntime().maxMemory() / (1024L * 1024L)).toString()
}
