/*
 * Publishes a fixed Rgba table keyed by HawkinsTheme, then ThemeVariant, through
 * CompositeMetrics.DiffProvider; the init block fills it once and diff() returns it.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object DeviceBatteryMetrics : CompositeMetrics.DiffProvider {
    /**
     * Only Base and Debug are keys, so get on any other theme yields null.
     */
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(255, 255, 255, 255),
                        ThemeVariant.Light to Rgba(0, 0, 0, 255)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 51),
                        ThemeVariant.Light to Rgba(15, 240, 15, 51)
                    )
            )
    }

    /**
     * Hands back the same map instance on each call, never a rebuilt one.
     */
    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
