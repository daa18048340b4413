/*
 * Exposes a fixed two-level Rgba table, theme first and variant second, through
 * CompositeMetrics.DiffProvider; the init block assigns it once and diff() returns that instance.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object ExecutorDeliveryResponseDeliveryRunnable : CompositeMetrics.DiffProvider {
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Functional
        // Unlike Debug, the Base entry differs by variant, only in its last component: 179 for
        // Dark, 255 for Light.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(128, 128, 128, 179),
                        ThemeVariant.Light to Rgba(128, 128, 128, 255)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 153),
                        ThemeVariant.Light to Rgba(15, 240, 15, 153)
                    )
            )
    }

    /**
     * Returns the shared instance; callers read it rather than rebuild it.
     */
    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
