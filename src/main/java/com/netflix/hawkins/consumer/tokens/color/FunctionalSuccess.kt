/*
 * Singleton functional success token: init builds a fixed map from theme to appearance to RGBA
 * once, and colorsByTheme() returns that same map on every call.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FunctionalSuccess : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Functional
    // Base reuses ComponentSuccess's dark green for both appearances; Debug uses green with fourth
    // channel 51 rather than the 153 seen in most other tokens.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(43, 184, 113, 255),
                    Appearance.Light to Rgba(43, 184, 113, 255)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 51),
                    Appearance.Light to Rgba(15, 240, 15, 51)))
  }

  override fun colorsByTheme() = colorsByTheme
}
