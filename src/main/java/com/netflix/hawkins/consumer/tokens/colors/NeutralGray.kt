/*
 * Supplies a mid gray with fourth channel 179 for Base in both modes, one green for Debug, and an
 * Eclipse entry, from a map built once on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object NeutralGray : Token.Color {

  private val _all: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    run {
      // Tier of this token; not used when building the map.
      @Suppress("UNUSED_VARIABLE")
      val tier = Token.Tier.Component
      // Eclipse differs from Base only in Light, where the fourth channel is 230 rather than 179;
      // themes outside these three look up as null.
      mapOf(
        HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
          ColorMode.Light to Token.Color.Rgba(128, 128, 128, 179)
        ),
        HawkinsTheme.Debug to mapOf(
          ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
          ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
        ),
        HawkinsTheme.Eclipse to mapOf(
          ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
          ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230)
        )
      )
    }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
