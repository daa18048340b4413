/*
 * A fixed colour preset. Under the Base theme it gives opaque black for Dark and opaque white for
 * Light, and under Debug it gives one semi-transparent green for both schemes. Any other theme has
 * no entry, so rgbaFor returns null for it.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Preset
import com.netflix.hawkins.consumer.tokens.Token.Preset.ColorValue

public object DefaultPreset : Preset {

  private val presetColors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Component-layer token; the value itself is not read.
    val layer = Token.Layer.Component
    presetColors = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(red = 0, green = 0, blue = 0, alpha = 255),
        ColorScheme.Light to ColorValue(red = 255, green = 255, blue = 255, alpha = 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
        ColorScheme.Light to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
      ),
    )
  }

  /**
   * Returns the same map built once in init, so every call shares it.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
    return presetColors
  }
}
