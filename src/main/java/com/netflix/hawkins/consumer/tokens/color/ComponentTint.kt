/*
 * Singleton component tint token: init builds one map from theme to appearance to RGBA, and
 * colorsByTheme() returns it as is.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object ComponentTint : ColorToken {
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Component
    // Base uses the same grey as ComponentScrim but with fourth channel 77 instead of 102, and
    // Debug uses green with 51; in each theme dark and light get the same value.
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(128, 128, 128, 77),
                    Appearance.Light to Rgba(128, 128, 128, 77)),
            HawkinsTheme.Debug to
                mapOf(
                    Appearance.Dark to Rgba(15, 240, 15, 51),
                    Appearance.Light to Rgba(15, 240, 15, 51)))
  }

  override fun colorsByTheme() = colorsByTheme
}
