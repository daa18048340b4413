/*
 * Supplies one fixed RGBA color for each theme and color mode. The Base theme gives opaque white
 * for Dark and opaque black for Light. The Debug theme gives green at alpha 153, which is 60% of
 * 255, for both modes. diff exposes the map, which is built once on first use.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ForegroundSecondaryColor : CompositeMetrics.Diffable {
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
        alpha = 153,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 15,
        green = 240,
        blue = 15,
        alpha = 153,
      ),
    ),
  )

  /**
   * Returns the same map instance every time it is called.
   */
  override fun diff(): Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = colors
}
