package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # ProcessorCountFromProcPreset
 *
 * Dark gray at alpha 0x66 in dark mode and fully transparent in light mode; faint green in the debug theme;
 * black at alpha 0x33 in dark mode of the eclipse theme.
 */
object ProcessorCountFromProcPreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * Light is all zeros in Base and Eclipse, so it is fully transparent there. Base Dark is 0x16
   * gray (22 of 255) at 0x66, 40%. Eclipse Dark is black at 0x33, 51 of 255, 20%.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x16, 0x16, 0x16, 0x66),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x00)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x33),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x33)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x00, 0x00, 0x00, 0x33),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0x00)
    )
  )
}
