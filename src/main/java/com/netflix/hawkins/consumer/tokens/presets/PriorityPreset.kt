package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # PriorityPreset
 *
 * Opaque red in both modes; faint green in the debug theme.
 */
object PriorityPreset : ColorPreset {

  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Component
  }

  /**
   * The same red is used in both Base modes, so the mode never changes it. Debug drops to 0x33, 51
   * of 255, 20%. Other themes look up null.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0xE5, 0x09, 0x14, 0xFF),
      ColorMode.Light to ColorPreset.Definition(0xE5, 0x09, 0x14, 0xFF)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x33),
      ColorMode.Light to ColorPreset.Definition(0x0F, 0xF0, 0x0F, 0x33)
    )
  )
}
