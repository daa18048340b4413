package com.netflix.games.performance.crashreporting

/**
 * Agents are built with the platform, before crash reporting can start (it reads the platform's
 * config agent). The reporter handed out here forwards to the one bound once crash reporting is up,
 * and drops the calls made before that.
 */
object CrashReporterFactory {
    @Volatile
    private var target: InternalCrashReporter? = null

    fun bind(reporter: InternalCrashReporter) {
        target = reporter
    }

    fun bound(): InternalCrashReporter? = target

    fun create(): CrashReporter = object : CrashReporter {
        override fun leaveBreadcrumb(breadcrumb: String) {
            target?.leaveBreadcrumb(breadcrumb)
        }

        override fun logHandledException(t: Throwable) {
            target?.logHandledException(t)
        }
    }
}
