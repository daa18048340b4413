/*
 * Supplies one shared FontSpec object with a family string and Base-only text metrics; its
 * category is Functional.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SystemMetricsCollector : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Functional
  }

  /**
   * Same size 16 and line height 24 as SystemMetrics, but with weight 500 instead of 400.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 500, fontSize = 16, lineHeight = 24),
    )

  override val family = "netflix sans"
}
