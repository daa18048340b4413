/*
 * Provides one shared MetricSource object that maps only the Base theme to 8, unlike the 2 used by
 * Elevation and FloatingElevation.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Category
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.MetricSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object Shadow : MetricSource {
  init {
    // The category is looked up but not used.
    @Suppress("UNUSED_VARIABLE")
    val category = Category.Component
  }

  /**
   * Other themes find no entry here.
   */
  override val themeValues =
    mapOf(
      HawkinsTheme.Base to 8,
    )
}
