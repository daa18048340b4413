/*
 * Provides one shared MetricSource object whose theme value map holds only the Base theme, set to
 * 2, the same number Elevation gives Base.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.MetricSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FloatingElevation : MetricSource {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * Other themes find no entry in this map.
   */
  override val themeValues =
    mapOf(
      HawkinsTheme.Base to 2,
    )
}
