/*
 * Base for a capture session bound to one CaptureTarget. It reports start, stop and finish
 * transitions to an optional listener, while subclasses supply the metrics, the validity check and
 * the writing.
 */
package com.netflix.nfgsdk.internal.qoe.capture.performance.stats.session

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.capture.CaptureListener
import com.netflix.nfgsdk.internal.qoe.api.capture.CaptureTarget

import kotlin.Throws

import org.json.JSONException
import org.json.JSONObject

abstract class MetricSession constructor(private val target: CaptureTarget, private var listener: CaptureListener?) {
    private var active = false

    abstract val metrics: Map<String, SummaryStatistics?>?

    @Throws(JSONException::class)
    open fun toJson(): JSONObject? = null

    abstract fun write()
    abstract fun hasValidData(): Boolean
    fun isActive() = active

    fun currentTarget(): CaptureTarget {
        return target
    }

    open fun start() {
        // The guard means repeated start calls notify the listener only once until stop is called.
        if (!active) {
            active = true
            listener?.onStarted(target)
        }
    }

    open fun stop() {
        if (active) {
            active = false
            listener?.onStopped(target)
        }
    }

    /**
     * Unlike start and stop, this neither checks nor changes active, so every call notifies the
     * listener.
     */
    open fun finish() {
        listener?.onFinished(target)
    }
}
