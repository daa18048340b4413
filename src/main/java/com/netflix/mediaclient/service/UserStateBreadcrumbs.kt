package com.netflix.mediaclient.service

import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.CrashReporterFactory

/**
 * Leaves the user agent's state changes (how it started, why the user was logged out) as
 * crash-report breadcrumbs, so a later crash report tells the user state that led to it.
 */
object UserStateBreadcrumbs {
    private val crashReporter: CrashReporter by lazy { CrashReporterFactory.create() }

    fun recordInitState(state: String) {
        crashReporter.leaveBreadcrumb("nf_userAgent init: $state")
    }

    fun recordLogoutReason(reason: String) {
        crashReporter.leaveBreadcrumb("nf_userAgent logout: $reason")
    }
}
