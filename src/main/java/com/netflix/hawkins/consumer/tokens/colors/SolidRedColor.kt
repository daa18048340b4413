/*
 * Supplies one token's fixed colors as a theme-then-mode map, which colorsByTheme returns
 * unchanged on every call.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object SolidRedColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Debug ends in 51 here, not 153 as in BlueColor and the others; Base keeps one value for both
     * modes, with the same first three arguments as TranslucentRedColor.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(229, 9, 20, 255),
            ThemeMode.Light to Diffable.Color(229, 9, 20, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 51),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 51),
        ),
    )
}
