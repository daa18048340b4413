package com.netflix.nfgsdk.internal.qoe.api.performance

/** Hears when a performance capture of one type starts, completes or is cancelled. */
interface CorePerformanceCaptureListener {
    fun onCaptureStarted(captureType: CaptureType)

    fun onCaptureCompleted(captureType: CaptureType)

    fun onCaptureCancelled(captureType: CaptureType)
}
