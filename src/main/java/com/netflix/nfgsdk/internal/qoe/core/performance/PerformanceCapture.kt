package com.netflix.nfgsdk.internal.qoe.core.performance

import android.os.Handler
import android.os.HandlerThread
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.qoe.impl.perf.HandlerProvider

/**
 * Provides a handler bound to a dedicated background thread for performance capture work.
 */
internal class PerformanceCapture : HandlerProvider {
    private val handlerThread = HandlerThread("PerformanceCapture")
    private val handler : Handler

    init {
        // Started before its looper is read: an unstarted HandlerThread has no looper, so the
        // handler could not bind.
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    override fun getHandler(): Handler {
        return handler
    }

    companion object : LogTag("PerfHandlerThread")
}
