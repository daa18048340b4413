package com.netflix.hawkins.consumer.tokens.presets

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorPreset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * # RequestAnnotationsPreset
 *
 * Opaque gray in both modes, base theme only.
 */
object RequestAnnotationsPreset : ColorPreset {

  /**
   * Foundational here, where the other presets read Component.
   */
  init {
    // Group of this preset; read but not stored
    val group = ColorTokens.Group.Foundational
  }

  /**
   * Only Base is keyed, so Debug and Eclipse look up null. Both modes use 0x41 gray, 65 of 255, at
   * 0xFF.
   */
  override val colors: Map<HawkinsTheme, Map<ColorMode, ColorPreset.Definition>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to ColorPreset.Definition(0x41, 0x41, 0x41, 0xFF),
      ColorMode.Light to ColorPreset.Definition(0x41, 0x41, 0x41, 0xFF)
    )
  )
}
