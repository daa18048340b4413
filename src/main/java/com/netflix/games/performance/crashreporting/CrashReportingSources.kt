package com.netflix.games.performance.crashreporting

import android.os.Build
import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The crash-reporting core the provider builds: the plain one (the Backtrace client waits for its library). */
internal typealias CompositeMetrics = NoOpCrashReporter

/** Whether metrics are on for crash reports (the config's logging switch); player ids are then scrubbed. */
internal fun SdkConfigAgent.getLatestDiffAndReset(): Boolean = isLoggingEnabled()

/** The device model the crash reports carry. */
internal fun com.netflix.mediaclient.util.DeviceFacts.set(): String = Build.MODEL
