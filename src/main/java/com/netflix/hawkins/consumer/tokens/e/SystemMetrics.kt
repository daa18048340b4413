/*
 * Supplies one shared FontSpec object with a family string and text metrics stored for the Base
 * theme alone.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SystemMetrics : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * Weight 400, size 16 and line height 24 give a 1.5 ratio, the same set as CpuMetrics and
   * ProcFileReader.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 400, fontSize = 16, lineHeight = 24),
    )

  override val family = "netflix sans"
}
