/*
 * Defines a themed integer token giving the same value, 16, to both Base and Eclipse, in a map
 * returned by valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object SparseArrayMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
        HawkinsTheme.Eclipse to 16
    )

    override fun valuesByTheme() = metrics
}
