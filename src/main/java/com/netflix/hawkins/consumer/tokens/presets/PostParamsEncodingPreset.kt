package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # PostParamsEncodingPreset
 *
 * White at alpha 0x80 in dark mode and black at alpha 0x99 in light mode; translucent green in the debug theme;
 * white and black at alpha 0x66 in the eclipse theme.
 */
object PostParamsEncodingPreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * Base matches PostParamsPreset. The added Eclipse entry lowers both modes to 0x66, 102 of 255,
   * 40%, while Debug stays at 0x99 in both modes. Themes beyond these three look up null.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0x80),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x99)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0x66),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x66)
    )
  )
}
