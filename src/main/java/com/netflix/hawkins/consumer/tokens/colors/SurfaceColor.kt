/*
 * Supplies a color per theme and mode from a map built once on first use, where Dark and Light
 * differ in every theme but Debug.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

object SurfaceColor : Token.Color {

  private val _all:
          Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = run {
    // Tier of this token; not used when building the map.
    @Suppress("UNUSED_VARIABLE")
    val tier = Token.Tier.Component
    // Base Dark is near-black with fourth channel 179 and Base Light is white at 255; Debug uses
    // channel 51, and Eclipse Dark is black at 102.
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(22, 22, 22, 179),
        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 102),
        ColorMode.Light to Token.Color.Rgba(255, 255, 255, 255)
      )
    )
  }

  override fun colorsByTheme(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = _all
}
