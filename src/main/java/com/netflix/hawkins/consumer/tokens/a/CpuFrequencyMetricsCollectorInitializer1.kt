/*
 * Supplies one fixed RGBA color for each of three themes and both color modes, all partly
 * transparent. Base Dark is near-black gray 22 at alpha 128, about half opacity. Base Light and
 * Eclipse Light share mid-gray 128 at alpha 51 (20%). Eclipse Dark is black at alpha 77 (about
 * 30%). Debug gives the same green at alpha 51 in both modes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object CpuFrequencyMetricsCollectorInitializer1 : CompositeMetrics.Diffable {
  init {
    // Reads the component scope; the value is not used.
    val scope = CompositeMetrics.MetricScope.Component
  }

  /**
   * Keyed by theme, then by mode. Base, Debug and Eclipse are the only keys, so a lookup for any
   * other theme returns null.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 22,
        green = 22,
        blue = 22,
        alpha = 128,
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
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to Diffable.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 77,
      ),
      ColorMode.Light to Diffable.Rgba(
        red = 128,
        green = 128,
        blue = 128,
        alpha = 51,
      ),
    ),
  )

  /**
   * Returns the stored map as is. It is built once and shared by every caller.
   */
  override fun diff(): Map<HawkinsTheme, Map<ColorMode, Diffable.Rgba>> = colors
}
