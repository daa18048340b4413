/*
 * Supplies one shared FontSpec object with a family string and Base-theme text metrics; its
 * category is Functional.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CpuFrequencyMetricsCollectorInitializer : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Functional
  }

  /**
   * These are the same weight 500, size 18 and line height 27 as CompositeMetricsCollector, but
   * set separately, so changing one leaves the other as it is.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 500, fontSize = 18, lineHeight = 27),
    )

  override val family = "netflix sans"
}
