package com.netflix.games.performance.crashreporting

/** What an agent reports to crash reporting: breadcrumbs and handled exceptions. */
interface CrashReporter {
    fun leaveBreadcrumb(breadcrumb: String)

    fun logHandledException(t: Throwable)

    companion object
}
