package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import com.netflix.nfgsdk.internal.qoe.api.metric.Metric
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext
import com.netflix.nfgsdk.internal.qoe.impl.capture.CaptureHandlerProvider
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Frames per second drawn on the main thread: a Choreographer callback counts frames while the
 * capture runs, and each sample divides the frames since the last one by the time passed.
 */
internal class FpsCapture(context: CaptureContext, config: CaptureConfig, handlerProvider: CaptureHandlerProvider) :
    PerformanceCapture(context, config, handlerProvider, config.intervalMs) {
    private val frames = AtomicInteger()
    private val counting = AtomicBoolean()
    private var lastMs = -1L

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            frames.incrementAndGet()
            if (counting.get()) Choreographer.getInstance().postFrameCallback(this)
        }
    }

    override fun capture() {
        val now = SystemClock.elapsedRealtime()
        if (counting.compareAndSet(false, true)) {
            frames.set(0)
            Handler(Looper.getMainLooper()).post { Choreographer.getInstance().postFrameCallback(frameCallback) }
        } else if (now > lastMs) {
            putMetric(Metric.FPS.name, frames.getAndSet(0) * 1000.0 / (now - lastMs))
        }
        lastMs = now
    }

    /** Also ends the frame counting; the next sample starts it again. */
    override fun reset() {
        super.reset()
        counting.set(false)
    }
}
