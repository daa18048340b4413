/*
 * Lazily supplies one shared crash reporting core, creating a no-op reporter once, under a lock,
 * if none was set.
 */
package com.netflix.games.performance.crashreporting

import kotlin.jvm.JvmStatic

internal object CrashReportingProvider {
    @JvmField
    @Volatile
    var instance: CrashReportingCore? = null

    @JvmStatic
    fun get(): CrashReportingCore = instance ?: synchronized(this) {
        instance ?: NoOpCrashReporter().apply {
            instance = this
        }
    }
}
