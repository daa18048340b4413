/*
 * Singleton functional surface token: init builds a fixed map from theme to appearance to RGBA
 * once, and colorsByTheme() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalSurface : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Functional
    // Base picks dark grey Rgba(35, 35, 35, 255) for dark and light grey Rgba(229, 229, 229, 255)
    // for light; Debug gives both green with 51.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(35, 35, 35, 255),
                    Appearance.Light to Rgba(229, 229, 229, 255)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 51),
                    Appearance.Light to Rgba(15, 240, 15, 51)))
  }

  override fun colorsByTheme() = colorsByTheme
}
