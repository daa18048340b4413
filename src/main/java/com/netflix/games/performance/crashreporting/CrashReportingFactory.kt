package com.netflix.games.performance.crashreporting

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Builds Clients that provide specific implementation for Crash Reporting.
 */
internal object CrashReportingFactory {
    fun create(
        clLogger: ClLogger,
        config: SdkConfigAgent,
        service: com.netflix.mediaclient.service.ContextHolder
    ): CrashReportingApi {
        // Every wrapper built here shares the single core from CrashReportingProvider, so all
        // returned APIs report through the same instance.
        return CrashReporterDelegate(
            CrashReportingWrapper(
                context = service.context,
                crashReportingCore = CrashReportingProvider.get(),
                clLogger = clLogger
            ).also(CrashReporterFactory::bind) // the agents' reporters forward to it from now on
        )
    }
}
