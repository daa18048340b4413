/*
 * Provides a constant Rgba lookup keyed by HawkinsTheme and then ThemeVariant for
 * CompositeMetrics.DiffProvider; the values are fixed at object initialization and diff() simply
 * returns them.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object DeviceBatteryMetricsCollector1 : CompositeMetrics.DiffProvider {
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // In both themes here Dark and Light map to equal values, so the variant never changes the
        // result.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(128, 128, 128, 77),
                        ThemeVariant.Light to Rgba(128, 128, 128, 77)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 51),
                        ThemeVariant.Light to Rgba(15, 240, 15, 51)
                    )
            )
    }

    /**
     * No copy is made; each call returns the one map built above.
     */
    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
