/*
 * Supplies one fixed red per theme and color mode from a nested map that is built once, when the
 * object is first used, and handed out unchanged by colorsByTheme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentRed : Token.Color {

  private val _all:
          Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = run {
    // Tier of this token; not used when building the map.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
    // Only Base and Debug are keys, so a lookup for any other theme returns null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
        ColorMode.Light to Token.Color.Rgba(193, 17, 25, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
  }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
