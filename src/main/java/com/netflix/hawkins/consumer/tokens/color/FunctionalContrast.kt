/*
 * Singleton functional contrast token: init builds a fixed map from theme to appearance to RGBA
 * once, and colorsByTheme() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalContrast : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Functional
    // Base flips by appearance: white Rgba(255, 255, 255, 128) for dark and black Rgba(0, 0, 0,
    // 153) for light; Debug uses one green value for both.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(255, 255, 255, 128),
                    Appearance.Light to Rgba(0, 0, 0, 153)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 153),
                    Appearance.Light to Rgba(15, 240, 15, 153)))
  }

  override fun colorsByTheme() = colorsByTheme
}
