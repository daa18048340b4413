/*
 * Supplies one fixed RGBA color for each theme and color mode. The Base theme uses mid-gray 128 in
 * both modes, at alpha 77 (about 30% of 255) for Dark and alpha 51 (20%) for Light. The Debug
 * theme gives the same green at alpha 51 in both modes. diff returns the map built at first use.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SurfaceSecondaryPressedColor : CompositeMetrics.Diffable {
  init {
    // Reads the component scope; the value is not used.
    val scope = CompositeMetrics.MetricScope.Component
  }

  /**
   * Keyed by theme, then by mode. Only Base and Debug are present, so a lookup for another theme
   * returns null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 128,
        green = 128,
        blue = 128,
        alpha = 77,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 128,
        green = 128,
        blue = 128,
        alpha = 51,
      ),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 51,
      ),
    ),
  )

  /**
   * Returns the stored map unchanged; every caller shares one instance.
   */
  override fun diff(): Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = colors
}
