/*
 * Under Base and Eclipse every channel is zero for both schemes, and alpha 0 makes the colour
 * fully transparent. Debug alone is visible, with the shared green at alpha 51, about 20 percent,
 * lighter than the 153 the other presets use. Themes without an entry resolve to null.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Preset
import com.netflix.hawkins.consumer.tokens.Token.Preset.ColorValue

public object TransparentPreset : Preset {

  private val presetColors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Component-layer token; the value itself is not read.
    val layer = Token.Layer.Component
    presetColors = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(red = 0, green = 0, blue = 0, alpha = 0),
        ColorScheme.Light to ColorValue(red = 0, green = 0, blue = 0, alpha = 0),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(red = 15, green = 240, blue = 15, alpha = 51),
        ColorScheme.Light to ColorValue(red = 15, green = 240, blue = 15, alpha = 51),
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorScheme.Dark to ColorValue(red = 0, green = 0, blue = 0, alpha = 0),
        ColorScheme.Light to ColorValue(red = 0, green = 0, blue = 0, alpha = 0),
      ),
    )
  }

  /**
   * Returns the same map on every call; it is built once in init.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
    return presetColors
  }
}
