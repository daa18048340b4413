/*
 * Supplies one shared FontSpec object with a family string and text metrics defined for the Base
 * theme only, in the Functional category.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CpuFrequencyMetricsCollector : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Functional
  }

  /**
   * Line height 30 is only 1.25 times font size 24, tighter than the 1.5 ratio most of these specs
   * use.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 400, fontSize = 24, lineHeight = 30),
    )

  override val family = "netflix sans"
}
