package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # ReaderPreset
 *
 * White in dark mode and black in light mode, both at alpha 0x66; translucent green in the debug theme.
 */
object ReaderPreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * Both Base modes share the fourth value 0x66, 102 of 255, 40%, and Debug shares 0x99, 60%.
   * There is no entry beyond Base and Debug, so other themes look up null.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0x66),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x66)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99)
    )
  )
}
