package com.netflix.games.performance.crashreporting

/** The name [CrashReportingWrapper] implements: the crash reporter behind the public API. */
typealias CrashReportingTarget = InternalCrashReporter
