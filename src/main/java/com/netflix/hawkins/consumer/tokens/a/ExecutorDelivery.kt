/*
 * Holds a fixed mapping from HawkinsTheme and ThemeVariant to Rgba and exposes it via
 * CompositeMetrics.DiffProvider; construction happens once in init, lookups go through diff().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object ExecutorDelivery : CompositeMetrics.DiffProvider {
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // Base gives Dark and Light opposite channel values, 255s versus 0s, with the same fourth
        // value; Debug repeats one value for both variants.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(255, 255, 255, 179),
                        ThemeVariant.Light to Rgba(0, 0, 0, 179)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 51),
                        ThemeVariant.Light to Rgba(15, 240, 15, 51)
                    )
            )
    }

    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
