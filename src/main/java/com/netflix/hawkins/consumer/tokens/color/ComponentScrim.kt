/*
 * Singleton color token for a component scrim: init builds a fixed map from theme to appearance to
 * RGBA once, and colorsByTheme() returns that same map on every call without copying or filtering
 * it.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentScrim : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Component
    // Base gives dark and light the identical grey Rgba(128, 128, 128, 102), so appearance changes
    // nothing here; Debug gives both a green value.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(128, 128, 128, 102),
                    Appearance.Light to Rgba(128, 128, 128, 102)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 153),
                    Appearance.Light to Rgba(15, 240, 15, 153)))
  }

  override fun colorsByTheme() = colorsByTheme
}
