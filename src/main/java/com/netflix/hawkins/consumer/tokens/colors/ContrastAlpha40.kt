/*
 * Supplies white for Base Dark and black for Base Light, each with fourth channel 102 (0.4 of
 * 255), from a map built once on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ContrastAlpha40 : Token.Color {

  private val _all:
          Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = run {
    // Tier of this token; not used when building the map.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
    // Debug gives both modes one green; any other theme is absent and looks up as null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
  }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
