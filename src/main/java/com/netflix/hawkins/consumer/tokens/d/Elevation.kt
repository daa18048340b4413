/*
 * Provides one shared MetricSource object whose theme value map has a single entry, giving the
 * Base theme the value 2; any other theme finds no entry.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.MetricSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Elevation : MetricSource {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * This map is the only data the object holds.
   */
  override val themeValues =
    mapOf(
      HawkinsTheme.Base to 2,
    )
}
