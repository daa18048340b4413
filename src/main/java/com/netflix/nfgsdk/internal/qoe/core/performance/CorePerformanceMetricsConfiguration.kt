/*
 * Holds one performance capture's settings: the capture type, app views to exclude, the interval
 * in milliseconds and the listener for capture events.
 */
package com.netflix.nfgsdk.internal.qoe.core.performance

import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType
import com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener

/**
 * Without a listener argument, capture events go to an object whose callbacks do nothing.
 */
data class CorePerformanceMetricsConfiguration(val captureType: CaptureType, val exclusions: List<AppView>, val intervalMs: Long, val listener: CorePerformanceCaptureListener = LogCorePerformanceCaptureListener)
