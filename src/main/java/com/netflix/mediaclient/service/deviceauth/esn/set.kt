package com.netflix.mediaclient.service.deviceauth.esn

import android.os.Build

/** The device's OS version as the crash reports carry it (placeholder name). */
object set {
    @JvmStatic
    fun diff(): String = Build.VERSION.RELEASE
}
