/*
 * Holds one fixed color per HawkinsTheme and ThemeVariant pair, exposed through the colors map of
 * ColorToken.Provider, and keys Eclipse as well as Base and Debug.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

object NeutralColor : ColorToken.Provider {
    init {
        // Token tier, read before the colors are built; not otherwise used here.
        val tier = ColorToken.Tier.Component
    }

    /**
     * Base gives Dark higher values than Light (242 against 229 in the first three components),
     * while Eclipse reverses that with 35 for Dark and 255 for Light; every non-Debug entry ends
     * in 255.
     */
    override val colors: Map<HawkinsTheme, Map<ThemeVariant, ColorToken.Provider.Color>> = mapOf(
        HawkinsTheme.Base to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(242, 242, 242, 255),
            ThemeVariant.Light to ColorToken.Provider.Color(229, 229, 229, 255)
        ),
        HawkinsTheme.Debug to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(15, 240, 15, 51),
            ThemeVariant.Light to ColorToken.Provider.Color(15, 240, 15, 51)
        ),
        HawkinsTheme.Eclipse to mapOf(
            ThemeVariant.Dark to ColorToken.Provider.Color(35, 35, 35, 255),
            ThemeVariant.Light to ColorToken.Provider.Color(255, 255, 255, 255)
        )
    )
}
