package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # PostParamsPreset
 *
 * White at alpha 0x80 in dark mode and black at alpha 0x99 in light mode; translucent green in the debug theme.
 */
object PostParamsPreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * The Base modes differ in the fourth value: 0x80 (128 of 255, about 50%) in Dark and 0x99 (153,
   * 60%) in Light. Only Base and Debug are keyed; others look up null.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0x80),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x99)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99)
    )
  )
}
