/*
 * Supplies one shared FontSpec object with a family string and text metrics present only for the
 * Base theme.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.FontSpec.TextMetrics
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object StatefulSystemMetricsCollector : FontSpec {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * Line height 20 over font size 13 is about 1.54, so this spec does not follow the exact 1.5
   * ratio the others use.
   */
  override val typeMetrics =
    mapOf(
      HawkinsTheme.Base to
        TextMetrics(weight = 400, fontSize = 13, lineHeight = 20),
    )

  override val family = "netflix sans"
}
