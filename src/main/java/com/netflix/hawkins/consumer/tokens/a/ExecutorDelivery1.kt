/*
 * Returns a constant Rgba table keyed by HawkinsTheme, then ThemeVariant, for
 * CompositeMetrics.DiffProvider, built once when the object initializes.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object ExecutorDelivery1 : CompositeMetrics.DiffProvider {
    /**
     * A theme other than Base or Debug is not a key, so get on it returns null.
     */
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // Each theme maps both variants to one identical value, so only the theme key affects a
        // lookup.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(0, 0, 0, 77),
                        ThemeVariant.Light to Rgba(0, 0, 0, 77)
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
