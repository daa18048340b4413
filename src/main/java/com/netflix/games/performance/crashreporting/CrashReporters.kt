package com.netflix.games.performance.crashreporting

/** The crash reporter of the SDK ([CrashReporterProvider]). */
fun getCrashReporter(): CrashReporter = CrashReporterProvider.getReporter()
