package com.netflix.mediaclient.service.deviceauth.esn

import android.os.Build

/** The device's OS version as the crash reports carry it. */
object OsVersion {
    @JvmStatic
    fun release(): String = Build.VERSION.RELEASE
}
