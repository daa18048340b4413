/*
 * Implements the capture listener with empty callbacks, so it serves as the default when no
 * listener is given; the LogTag tag string goes unused.
 */
package com.netflix.nfgsdk.internal.qoe.core.performance

import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType
import com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener

/**
 * Simple listener that drops all received events.
 */
internal object LogCorePerformanceCaptureListener : LogTag("LogCorePerformanceCaptureListener"), CorePerformanceCaptureListener {
    /**
     * Cancelled, started and completed events are all discarded without recording anything.
     */
    override fun onCaptureCancelled(captureType: CaptureType) {
        // No-op
    }

    override fun onCaptureStarted(captureType: CaptureType) {
        // No-op
    }

    override fun onCaptureCompleted(captureType: CaptureType) {
        // No-op
    }
}
