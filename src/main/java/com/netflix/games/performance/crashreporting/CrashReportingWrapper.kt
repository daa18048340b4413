/*
 * Adapts the internal core to the target interface used by callers, forwarding each call to the
 * core with two additions: attributes are dropped while data scrubbing is on, and handled
 * exceptions also go to the logger.
 */
package com.netflix.games.performance.crashreporting

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import java.io.File

internal class CrashReportingWrapper(
    private val context: Context,
    private val crashReportingCore: CrashReportingCore,
    private val clLogger: ClLogger
) : CrashReportingTarget {

    override fun addAttachment(file: File) {
        crashReportingCore.addAttachment(file)
    }

    override fun addAttribute(key: String, value: String) {
        // Reads the config fresh on each call, so a scrubbing change made by the core takes effect
        // on the next attribute.
        if (getCrashReporterConfig().shouldScrubData) {
            Log.d(TAG, "addAttribute() is not supported because data scrubbing is enabled.")
            return
        }

        crashReportingCore.addAttribute(key, value)
    }

    override fun forceCrash() {
        // Throws on purpose and never returns; the uncaught exception is what produces the crash.
        throw RuntimeException("Force crash nfgsdk")
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return crashReportingCore.getCrashReporterConfig(context)
    }

    override fun getSymbolicationId(): String {
        return crashReportingCore.getSymbolicationId()
    }

    override fun leaveBreadcrumb(breadcrumb: String) {
        crashReportingCore.leaveBreadcrumb(breadcrumb)
    }

    override fun logHandledException(t: Throwable) {
        crashReportingCore.logHandledException(t)
        // Each exception is reported twice: to the crash core and to the logger, in that order.
        clLogger.logError(t)
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        crashReportingCore.registerConfigChangeListener(listener)
    }

    override fun removeAllAttachments() {
        crashReportingCore.removeAllAttachments()
    }

    companion object {
        private const val TAG = "nf_CrashReportingServiceImpl"
    }
}
