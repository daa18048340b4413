/*
 * Defines a themed integer token whose single entry maps Base to 9999, kept in one map that
 * valuesByTheme returns each time.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ValidityPlaceholderMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 9999,
    )

    override fun valuesByTheme() = metrics
}
