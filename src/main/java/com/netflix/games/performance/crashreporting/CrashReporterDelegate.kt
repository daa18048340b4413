/*
 * Forwards the public crash-reporting calls to an `InternalCrashReporter`. Attachment calls pass
 * through only when `isAttachmentEnabled` is true, and that flag is checked on every call. All
 * other calls, including `forceCrash`, pass through unchanged.
 */
package com.netflix.games.performance.crashreporting

import java.io.File

class CrashReporterDelegate(private val crashReporter: InternalCrashReporter) : CrashReportingApi, CrashReportingExtendedApi {

    override fun addAttachment(file: File) {
        // `crashReporterConfig` here resolves through this class's own getter, which reads the
        // reporter's current config.
        if (crashReporterConfig.isAttachmentEnabled) {
            crashReporter.addAttachment(file)
        }
    }

    override fun removeAllAttachments() {
        // If attachments are disabled after files were added, this skips the clear, so those files
        // stay with the reporter.
        if (crashReporterConfig.isAttachmentEnabled) {
            crashReporter.removeAllAttachments()
        }
    }

    override fun addAttribute(p0: String, p1: String) {
        crashReporter.addAttribute(p0, p1)
    }

    override fun leaveBreadcrumb(p0: String) {
        crashReporter.leaveBreadcrumb(p0)
    }

    override fun getSymbolicationId(): String = crashReporter.symbolicationId

    override fun getCrashReporterConfig() = crashReporter.crashReporterConfig

    override fun logHandledException(p0: Throwable) {
        crashReporter.logHandledException(p0)
    }

    override fun forceCrash() {
        crashReporter.forceCrash()
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        crashReporter.registerConfigChangeListener(listener)
    }
}
