/*
 * Supplies one shared FontSpec object with a family string and text metrics set only for the Base
 * theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CpuMetricsCollector : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * The heaviest and largest spec in this package: weight 700, size 32, line height 40, a ratio of
   * 1.25 rather than 1.5.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 700, fontSize = 32, lineHeight = 40),
    )

  override val family = "netflix sans"
}
