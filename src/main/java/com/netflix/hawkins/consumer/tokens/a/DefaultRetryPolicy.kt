/*
 * Supplies one fixed RGBA color for each of three themes and both color modes. The Base and
 * Eclipse themes hold the same values: opaque white for Dark and opaque black for Light. The Debug
 * theme gives green at alpha 51, which is 20% of 255, in both modes. diff returns the map built at
 * first use.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object DefaultRetryPolicy : CompositeMetrics.Diffable {
  init {
    // Reads the component scope; the value is not used.
    val scope = CompositeMetrics.MetricScope.Component
  }

  /**
   * Keyed by theme, then by mode. Changing Eclipse here does not change Base, because each theme
   * has its own Rgba values. Any theme missing from the keys gives null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 255,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 255,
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
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 255,
        green = 255,
        blue = 255,
        alpha = 255,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 255,
      ),
    ),
  )

  /**
   * Returns the same map instance on every call; the map is never rebuilt.
   */
  override fun diff(): Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = colors
}
