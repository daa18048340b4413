package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # PostBodyContentTypePreset
 *
 * White in dark mode and black in light mode, both at alpha 0xB3; translucent green in the debug theme.
 */
object PostBodyContentTypePreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * Both Base modes share the fourth value 0xB3, which is 179 of 255, about 70%, and differ only
   * in the color channels. Themes other than Base and Debug look up null.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0xB3),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0xB3)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99)
    )
  )
}
