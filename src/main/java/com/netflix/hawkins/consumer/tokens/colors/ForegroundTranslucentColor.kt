/*
 * Supplies one token's fixed colors as a theme-then-mode map, returned by colorsByTheme without
 * copying or filtering.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object ForegroundTranslucentColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Base is BackgroundTranslucentColor's Base with the modes swapped: Dark gets 255 and Light
     * gets 0 in the first three arguments, and both end in 102.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(255, 255, 255, 102),
            ThemeMode.Light to Diffable.Color(0, 0, 0, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
