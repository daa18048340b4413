/*
 * Singleton foundational scrim token: init stores a map holding a single theme, and
 * colorsByTheme() returns that map unchanged.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.ColorTokens.Category
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken
import com.netflix.hawkins.consumer.tokens.ColorTokens.ColorToken.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

object FoundationalScrim : ColorToken {
  /**
   * Holds only the Base key, so looking up HawkinsTheme.Debug in this map gives null from Map.get;
   * both Base appearances map to black Rgba(0, 0, 0, 51).
   */
  private val colorsByTheme: Map<HawkinsTheme, Map<Appearance, Rgba>>

  init {
    val category = Category.Foundational
    // Only the base theme is defined for this token
    colorsByTheme =
        mapOf(
            HawkinsTheme.Base to
                mapOf(
                    Appearance.Dark to Rgba(0, 0, 0, 51),
                    Appearance.Light to Rgba(0, 0, 0, 51)))
  }

  override fun colorsByTheme() = colorsByTheme
}
