package com.netflix.mediaclient.util

import android.app.Application
import android.os.Process

object ProcessUtils {
    /** Ends the app's process at once. */
    @JvmStatic
    fun kill(application: Application) {
        Process.killProcess(Process.myPid())
    }
}
