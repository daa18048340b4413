/*
 * Provides a fixed Rgba table keyed by HawkinsTheme and ThemeVariant under
 * CompositeMetrics.DiffProvider, created once when the object initializes and returned unchanged
 * by diff().
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object JSONException : CompositeMetrics.DiffProvider {
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // Base differs by variant only in the last component, 51 for Dark and 102 for Light; Debug
        // uses one value for both.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(128, 128, 128, 51),
                        ThemeVariant.Light to Rgba(128, 128, 128, 102)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 153),
                        ThemeVariant.Light to Rgba(15, 240, 15, 153)
                    )
            )
    }

    /**
     * Returns the field itself, not a copy.
     */
    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
