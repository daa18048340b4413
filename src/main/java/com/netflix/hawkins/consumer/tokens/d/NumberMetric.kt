/*
 * Defines a themed integer token with Base set to 6, kept in a map created once and returned by
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object NumberMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 6,
    )

    override fun valuesByTheme() = metrics
}
