/*
 * Singleton functional network-error token: init builds a fixed map from theme to appearance to
 * RGBA once, and colorsByTheme() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalNetworkError : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Functional
    // In Base the color channels stay grey 128 in both appearances and only the fourth channel
    // varies: 51 for dark and 102 for light, so light is the stronger of the two.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(128, 128, 128, 51),
                    Appearance.Light to Rgba(128, 128, 128, 102)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 153),
                    Appearance.Light to Rgba(15, 240, 15, 153)))
  }

  override fun colorsByTheme() = colorsByTheme
}
