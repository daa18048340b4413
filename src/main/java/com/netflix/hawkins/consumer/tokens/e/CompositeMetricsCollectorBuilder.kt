/*
 * Supplies one shared FontSpec object with a fixed family string and text metrics that are set
 * only for the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CompositeMetricsCollectorBuilder : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * Font size 14 gives line height 21, a ratio of 1.5; weight 500 matches
   * CompositeMetricsCollector at a smaller size.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 500, fontSize = 14, lineHeight = 21),
    )

  override val family = "netflix sans"
}
