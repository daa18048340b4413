/*
 * Supplies a constant Rgba table for Base, Debug and Eclipse, split by ThemeVariant, via
 * CompositeMetrics.DiffProvider; the object fills it once in init and every diff() call returns
 * that same map.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.CompositeMetrics.DiffProvider.Rgba
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeVariant

public object InterfaceProxyHelper : CompositeMetrics.DiffProvider {
    /**
     * Three themes are keys here, so get returns null only for other themes.
     */
    private val diff: Map<HawkinsTheme, Map<ThemeVariant, Rgba>>

    init {
        val category = CompositeMetrics.Category.Component
        // Base and Eclipse share the Light value (128, 128, 128, 26) and differ only in Dark: 22,
        // 22, 22, 128 versus 0, 0, 0, 77.
        diff =
            mapOf(
                HawkinsTheme.Base to
                    mapOf(
                        ThemeVariant.Dark to Rgba(22, 22, 22, 128),
                        ThemeVariant.Light to Rgba(128, 128, 128, 26)
                    ),
                HawkinsTheme.Debug to
                    mapOf(
                        ThemeVariant.Dark to Rgba(15, 240, 15, 51),
                        ThemeVariant.Light to Rgba(15, 240, 15, 51)
                    ),
                HawkinsTheme.Eclipse to
                    mapOf(
                        ThemeVariant.Dark to Rgba(0, 0, 0, 77),
                        ThemeVariant.Light to Rgba(128, 128, 128, 26)
                    )
            )
    }

    override fun diff(): Map<HawkinsTheme, Map<ThemeVariant, Rgba>> = diff
}
