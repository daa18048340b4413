/*
 * Supplies one token's colors for each theme and mode from a constant nested map, covering three
 * themes by adding Eclipse to Base and Debug.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens.Diffable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode

object MutedGrayColor : Diffable {
    /**
     * Returns the stored map itself, and iterating over it follows the declared order Base, Debug,
     * Eclipse, because mapOf keeps insertion order.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = diffMap

    /**
     * Mode changes only the fourth argument here: Base is 179 in Dark and 255 in Light, Eclipse is
     * 179 and 230, and the first three stay 128.
     */
    private val diffMap: Map<HawkinsTheme, Map<ThemeMode, Diffable.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeMode.Dark to Diffable.Color(128, 128, 128, 179),
            ThemeMode.Light to Diffable.Color(128, 128, 128, 255),
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeMode.Dark to Diffable.Color(15, 240, 15, 153),
            ThemeMode.Light to Diffable.Color(15, 240, 15, 153),
        ),
        HawkinsTheme.Eclipse to mapOf(
            ThemeMode.Dark to Diffable.Color(128, 128, 128, 179),
            ThemeMode.Light to Diffable.Color(128, 128, 128, 230),
        ),
    )
}
