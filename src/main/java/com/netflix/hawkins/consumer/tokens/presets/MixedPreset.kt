/*
 * Under Base, Dark gets white at alpha 102 while Light gets grey at 179, so the two schemes differ
 * in both hue and opacity. Debug keeps the shared green at 153, and Eclipse matches GreyPreset's
 * grey, 179 for Dark and 230 for Light. Any other theme yields null.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Preset
import com.netflix.hawkins.consumer.tokens.Token.Preset.ColorValue

public object MixedPreset : Preset {

  private val presetColors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Component-layer token; the value itself is not read.
    val layer = Token.Layer.Component
    presetColors = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(red = 255, green = 255, blue = 255, alpha = 102),
        ColorScheme.Light to ColorValue(red = 128, green = 128, blue = 128, alpha = 179),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
        ColorScheme.Light to ColorValue(red = 15, green = 240, blue = 15, alpha = 153),
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorScheme.Dark to ColorValue(red = 128, green = 128, blue = 128, alpha = 179),
        ColorScheme.Light to ColorValue(red = 128, green = 128, blue = 128, alpha = 230),
      ),
    )
  }

  /**
   * Hands back the single map made in init, so all callers see the same instance.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
    return presetColors
  }
}
