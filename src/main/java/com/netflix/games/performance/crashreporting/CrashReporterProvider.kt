package com.netflix.games.performance.crashreporting

/** The crash reporter for callers that ask for it by this name: the one [CrashReporterFactory] makes. */
object CrashReporterProvider {
    @JvmStatic
    fun getReporter(): CrashReporter = CrashReporterFactory.create()
}
