package com.netflix.nfgsdk.internal.qoe.api.model

import com.netflix.nfgsdk.internal.qoe.core.performance.CorePerformanceMetricsConfiguration

/** How one capture runs: its type, interval and the listener told when it starts and completes. */
typealias CaptureConfig = CorePerformanceMetricsConfiguration
