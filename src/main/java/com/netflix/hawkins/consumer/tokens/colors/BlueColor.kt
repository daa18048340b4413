/*
 * Supplies one token's colors for each theme and mode from a constant nested map that
 * colorsByTheme hands out as is.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object BlueColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Under Base, Dark and Light differ, and Dark is lower in each of the first three arguments
     * (29 against 68, 82 against 142, 157 against 244); any theme other than Base or Debug is
     * absent.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(29, 82, 157, 255),
            ThemeMode.Light to Diffable.Color(68, 142, 244, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
