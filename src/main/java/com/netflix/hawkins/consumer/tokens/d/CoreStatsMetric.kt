/*
 * Defines a themed integer token giving 12 to both Base and Eclipse, held in one map that
 * valuesByTheme hands back unchanged.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object CoreStatsMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 12,
        HawkinsTheme.Eclipse to 12,
    )

    override fun valuesByTheme() = metrics
}
