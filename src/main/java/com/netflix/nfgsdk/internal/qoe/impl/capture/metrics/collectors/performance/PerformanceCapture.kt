/*
 * Collects named numeric samples on a handler: start posts a runnable that calls capture() and
 * reposts itself every intervalMs until stop removes it. Samples arrive through putMetric and go
 * into one Metric per name. getMetrics reports only the metrics that have data, reset clears their
 * values but keeps the names, and isValid says whether any metric has data. In debug builds,
 * putMetric, reset and each sample run must happen on the thread named "PerformanceCapture".
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.performance

import android.os.Build
import android.text.TextUtils
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.util.TestEnvironment
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureConfig
import com.netflix.nfgsdk.internal.qoe.api.model.CaptureContext
import com.netflix.nfgsdk.internal.qoe.impl.capture.CaptureHandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.Metric
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.collectors.MetricCapture

internal abstract class PerformanceCapture(
  context: CaptureContext,
  config: CaptureConfig?,
  private val handlerProvider: CaptureHandlerProvider,
  private val intervalMs: Long
) : MetricCapture(context, config) {

  /**
   * Insertion-ordered, so getMetrics lists names in the order they were first recorded; entries
   * are added here but never removed.
   */
  private val metricsByName: MutableMap<String, Metric> = LinkedHashMap()

  // Captures a sample and reschedules itself every intervalMs.
  private val sampleRunnable: Runnable = object : Runnable {
    override fun run() {
      if (!TestEnvironment.isRobolectric()) {
        checkThreadName("PerformanceCapture")
      }
      capture()
      // The repost comes after capture returns, so the delay counts from the end of each sample;
      // with intervalMs = 1000 a sample follows about one second after the last one finished.
      handlerProvider.getHandler().postDelayed(this, intervalMs)
    }
  }

  final override fun stop() {
    super.stop()
    handlerProvider.getHandler().removeCallbacks(sampleRunnable)
  }

  /**
   * Returns the live map, not a copy, so a caller holding it sees later records and resets.
   */
  protected fun collectedMetrics(): Map<String, Metric> = metricsByName

  final override fun start() {
    super.start()
    handlerProvider.getHandler().post(sampleRunnable)
  }

  override fun reset() {
    if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
      checkThreadName("PerformanceCapture")
    }
    metricsByName.forEach { (_, metric) ->
      metric.reset()
    }
  }

  final override fun getMetrics(): Map<String, SummaryStatistics> {
    val result = LinkedHashMap<String, SummaryStatistics>()
    // Metrics that were reset or never recorded are skipped, so an empty result means no data
    // since the last reset.
    metricsByName.forEach { (name, metric) ->
      if (metric.hasData()) {
        result[name] = metric.getStatistics()
      }
    }
    return result
  }

  fun putMetric(name: String, value: Double) {
    if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
      checkThreadName("PerformanceCapture")
    }
    var metric = metricsByName[name]
    if (metric == null) {
      metric = Metric(name)
      metricsByName[name] = metric
    }
    metric.record(value)
  }

  override fun isValid(): Boolean {
    metricsByName.forEach {
      if (it.value.hasData()) return true
    }
    return false
  }

  companion object : LogTag("PerformanceCapture")
}
