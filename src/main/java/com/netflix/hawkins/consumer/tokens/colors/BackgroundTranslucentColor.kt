/*
 * Supplies one token's fixed colors as a theme-then-mode map, which colorsByTheme returns as the
 * same instance on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object BackgroundTranslucentColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Base keeps BackgroundColor's first three arguments in both modes but uses 102 as the fourth
     * instead of 255; Debug repeats one value for Dark and Light.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(0, 0, 0, 102),
            ThemeMode.Light to Diffable.Color(255, 255, 255, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
