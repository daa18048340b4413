package com.netflix.mediaclient.util.process

import android.os.Process
import com.netflix.mediaclient.util.MainHandler

/** Ends the app's process shortly, after work already queued on the main thread has run. */
object AppTerminator {
    private const val EXIT_DELAY_MS = 200L

    @JvmStatic
    fun scheduleExit() {
        MainHandler.handler.postDelayed({ Process.killProcess(Process.myPid()) }, EXIT_DELAY_MS)
    }
}
