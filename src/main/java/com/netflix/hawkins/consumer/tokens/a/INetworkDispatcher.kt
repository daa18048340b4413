/*
 * Maps three HawkinsTheme keys, Base, Debug and Eclipse, to per-ThemeVariant Rgba values and
 * serves them through CompositeMetrics.DiffProvider; the table is built once during object
 * initialization and diff() returns it as is.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object INetworkDispatcher : CompositeMetrics.DiffProvider {
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // Light is the same in Base and Eclipse and only Dark changes, 22s in Base and 35s in
        // Eclipse, so resolving Light gives one value for either theme.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(22, 22, 22, 255),
                        ThemeVariant.Light to Rgba(255, 255, 255, 255)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 51),
                        ThemeVariant.Light to Rgba(15, 240, 15, 51)
                    ),
                HawkinsTheme.Eclipse to
                    mapOf(
                        ThemeVariant.Dark to Rgba(35, 35, 35, 255),
                        ThemeVariant.Light to Rgba(255, 255, 255, 255)
                    )
            )
    }

    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
