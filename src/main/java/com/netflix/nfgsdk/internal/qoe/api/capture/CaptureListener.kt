package com.netflix.nfgsdk.internal.qoe.api.capture

/** Hears a metric session start, stop and finish for its target. */
interface CaptureListener {
    fun onStarted(target: CaptureTarget)

    fun onStopped(target: CaptureTarget)

    fun onFinished(target: CaptureTarget)
}
