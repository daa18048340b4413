/*
 * Supplies one fixed RGBA color for each theme and color mode. In the Base theme the colors run
 * opposite to the mode: black for Dark and white for Light, both at alpha 77, about 30% of 255.
 * The Debug theme gives green at alpha 51 in both modes. The map is built once, on first use.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object SurfacePrimaryRippleColor : CompositeMetrics.Diffable {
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
        red = 0,
        green = 0,
        blue = 0,
        alpha = 77,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 77,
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
   * Returns the same read-only map instance on every call.
   */
  override fun diff(): Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = colors
}
