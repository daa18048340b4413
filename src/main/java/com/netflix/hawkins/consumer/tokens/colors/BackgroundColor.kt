/*
 * Supplies one token's fixed colors as a two-level map, keyed by theme and then by mode, which
 * colorsByTheme returns unchanged.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object BackgroundColor : Diffable {
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Only Base and Debug have entries, so looking up any other theme in the returned map gives
     * null; Base swaps 0 and 255 between Dark and Light.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(0, 0, 0, 255),
            ThemeMode.Light to Diffable.Color(255, 255, 255, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
    )
}
