/*
 * Supplies one green, identical in Dark and Light, for the Base theme only, from a map built once
 * on first use.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object FoundationalGreen : Token.Color {

  private val _all:
          Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = run {
    // Tier of this token; not used when building the map.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Foundational
    // Base is the only key; a lookup for any other theme, Debug included, returns null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 255),
        ColorMode.Light to Token.Color.Rgba(10, 163, 86, 255)
      )
    )
  }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
