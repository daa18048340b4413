/*
 * Holds the same values as ContrastAlpha70 in its own map, so editing one leaves the other
 * unchanged; the map is built once on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ContrastAlpha70Variant : Token.Color {

  private val _all: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    run {
      // Tier of this token; not used when building the map.
      @Suppress("UNUSED_VARIABLE")
      val tier = Token.Tier.Component
      // Base gives white in Dark and black in Light, both with fourth channel 179; Debug gives one
      // green to both modes.
      mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
          ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179)
        ),
        HawkinsTheme.Debug to mapOf(
          ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
          ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        )
      )
    }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
