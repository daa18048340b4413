package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token.Preset

/**
 * The preset every key currently resolves to: opaque white on Dark and opaque black on Light.
 */
public object CurrentPreset : Preset {
  private val metrics: Map<HawkinsTheme, Map<ColorScheme, Preset.ColorValue>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Preset.ColorValue(255, 255, 255, 255),
      ColorScheme.Light to Preset.ColorValue(0, 0, 0, 255),
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Preset.ColorValue(15, 240, 15, 153),
      ColorScheme.Light to Preset.ColorValue(15, 240, 15, 153),
    ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorScheme, Preset.ColorValue>> = metrics
}
