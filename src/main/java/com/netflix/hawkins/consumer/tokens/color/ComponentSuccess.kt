/*
 * Singleton color token for component success: init fills one fixed map from theme to appearance
 * to RGBA, and colorsByTheme() hands that map back unchanged to every caller.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentSuccess : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Component
    // Unlike the Debug entry, Base differs by appearance: dark uses Rgba(43, 184, 113, 255) and
    // light the darker Rgba(12, 136, 73, 255).
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(43, 184, 113, 255),
                    Appearance.Light to Rgba(12, 136, 73, 255)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 153),
                    Appearance.Light to Rgba(15, 240, 15, 153)))
  }

  override fun colorsByTheme() = colorsByTheme
}
