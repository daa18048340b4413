/*
 * Singleton functional error token: init builds a fixed map from theme to appearance to RGBA once,
 * and colorsByTheme() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalError : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Functional
    // Base uses the same opaque red Rgba(229, 9, 20, 255) in dark and light, so for this token
    // only the chosen theme changes the result.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(229, 9, 20, 255),
                    Appearance.Light to Rgba(229, 9, 20, 255)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 153),
                    Appearance.Light to Rgba(15, 240, 15, 153)))
  }

  override fun colorsByTheme() = colorsByTheme
}
