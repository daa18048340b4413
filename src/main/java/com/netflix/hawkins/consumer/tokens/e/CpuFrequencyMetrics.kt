/*
 * Supplies one shared FontSpec object holding a family string and Base-theme text metrics; the
 * unused category set in its init block is Functional.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CpuFrequencyMetrics : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Functional
  }

  /**
   * The smallest font size in this package: 12, with line height 18 (1.5 times) and weight 500.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 500, fontSize = 12, lineHeight = 18),
    )

  override val family = "netflix sans"
}
