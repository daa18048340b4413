/*
 * Supplies one token's colors for each theme and mode from a constant nested map that
 * colorsByTheme returns directly.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object TranslucentRedColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Base uses SolidRedColor's first three arguments but 102 as the fourth, the same in Dark and
     * Light; themes other than Base and Debug give null.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(229, 9, 20, 102),
            ThemeMode.Light to Diffable.Color(229, 9, 20, 102),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
