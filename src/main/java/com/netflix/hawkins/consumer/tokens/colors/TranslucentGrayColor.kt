/*
 * Supplies one token's fixed colors as a theme-then-mode map, which colorsByTheme returns as the
 * same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object TranslucentGrayColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Both Base modes share one value, which matches MutedGrayColor's first three arguments with
     * 102 as the fourth; Debug likewise uses one value for both modes.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(128, 128, 128, 102),
            ThemeMode.Light to Diffable.Color(128, 128, 128, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
