/*
 * Under Base, Dark gets white and Light gets black, both at alpha 179, about 70 percent, which
 * reverses DefaultPreset's mapping. Debug uses the shared green at 153. There is no Eclipse entry,
 * so that theme, like any other absent one, returns null.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Preset
import com.netflix.hawkins.consumer.tokens.Token.Preset.ColorValue

public object MutedOverlayPreset : Preset {

  private val presetColors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Component-layer token; the value itself is not read.
    val layer = Token.Layer.Component
    presetColors = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(red = 255, green = 255, blue = 255, alpha = 179),
        ColorScheme.Light to ColorValue(red = 0, green = 0, blue = 0, alpha = 179),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
        ColorScheme.Light to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
      ),
    )
  }

  /**
   * Returns the map built in init.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
    return presetColors
  }
}
