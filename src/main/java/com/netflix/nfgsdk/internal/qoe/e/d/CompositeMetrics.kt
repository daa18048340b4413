package com.netflix.nfgsdk.internal.qoe.e.d

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo

/**
 * Bean class to hold on to the metric and the view.
 * @property metric the held action/session ID, or -1 when none is held
 * @property view The app view that the metric belongs to.
 */
class CompositeMetrics(
  private val view: AppView,
  var metric: Long = -1,
  private val info: TrackingInfo? = null
  ) {
  /**
   * -1 is the "none held" sentinel, so a real ID of -1 would also read as no metric.
   */
  fun hasMetric(): Boolean {
    return metric != -1L
  }
  fun view(): AppView {
    return view
  }

  fun clearMetric() {
    metric = -1
  }

  fun info(): TrackingInfo? {
    return info
  }
}
