/*
 * Grey colour preset covering three themes. Base uses grey at alpha 179 in both schemes, Debug
 * uses the shared green at 153, and Eclipse uses grey at 179 for Dark but 230 for Light, so only
 * Eclipse varies by scheme. Themes outside these three yield null from rgbaFor.
 */
package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.Token.Preset
import com.netflix.hawkins.consumer.tokens.Token.Preset.ColorValue

public object GreyPreset : Preset {

  private val presetColors: Map<HawkinsTheme, Map<ColorScheme, ColorValue>>

  init {
    // Component-layer token; the value itself is not read.
    val layer = Token.Layer.Component
    // Alpha 179 out of 255 is about 70 percent opacity, and 230 is about 90 percent.
    presetColors = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to ColorValue(red = 128, green = 128, blue = 128, alpha = 179),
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

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, ColorValue>> {
    return presetColors
  }
}
