/*
 * Defines a themed integer token with Base mapped to 12 in one read-only map, which valuesByTheme
 * returns unchanged.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ValidMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 12,
    )

    override fun valuesByTheme() = metrics
}
