package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # PathPreset
 *
 * Opaque white in dark mode and opaque black in light mode; translucent green in the debug theme.
 */
object PathPreset : ColorPreset {

  /**
   * Runs once, on first access to the object, and before colors is built, since initializers run
   * in source order.
   */
  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * Only Base and Debug are keyed, so a lookup for any other theme returns null. Debug repeats one
   * value in both modes; its 0x99 is 153 of 255, 60%.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xFF, 0xFF, 0xFF, 0xFF),
      ColorMode.Light to ColorPreset.Definition(0x00, 0x00, 0x00, 0xFF)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x99)
    )
  )
}
