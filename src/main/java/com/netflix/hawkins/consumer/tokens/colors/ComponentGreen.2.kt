package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object ComponentGreen : Token.Color {

  private val _all:
          Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = run {
    // Tier of this token; not used when building the map.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
    // Base differs by mode. Debug uses one green at alpha 153, which is 60% of 255, for both
    // modes. There is no Eclipse entry, so that lookup returns null.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
        ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
  }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
