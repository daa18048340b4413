package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Metric
import com.netflix.hawkins.consumer.tokens.Token

object ComponentColors5: Token.Color {
    init {
        // Category of this token; not used further.
        val category = Token.Category.Component
    }

    /**
     * Base gives Dark and Light the same set with 102 as the fourth value. Debug's fourth value is
     * 153 instead. Themes other than Base and Debug are absent.
     */
    private val colors = mapOf(
        HawkinsTheme.Base to mapOf(
            Metric.Dark to Token.Color.MetricSet(
                128,
                128,
                128,
                102
            ),
            Metric.Light to Token.Color.MetricSet(
                128,
                128,
                128,
                102
            )
        ),
        HawkinsTheme.Debug to mapOf(
            Metric.Dark to Token.Color.MetricSet(
                15,
                240,
                15,
                153
            ),
            Metric.Light to Token.Color.MetricSet(
                15,
                240,
                15,
                153
            )
        )
    )

    /**
     * Returns the same read-only map on every call, built once on first use of the object.
     */
    override fun colorsByTheme(): Map<HawkinsTheme, Map<Metric, Token.Color.MetricSet>> {
        return colors
    }
}
