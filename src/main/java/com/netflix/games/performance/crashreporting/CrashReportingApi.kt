package com.netflix.games.performance.crashreporting

import java.io.File

/**
 * Crash reporting for the game: attachments, attributes, breadcrumbs and handled exceptions.
 */
interface CrashReportingApi {
    fun addAttachment(file: File)

    fun removeAllAttachments()

    fun addAttribute(p0: String, p1: String)

    fun leaveBreadcrumb(p0: String)

    fun getSymbolicationId(): String

    fun logHandledException(p0: Throwable)
}
