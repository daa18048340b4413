/*
 * Defines a themed integer token with one entry, Base mapped to 16, which valuesByTheme returns as
 * the stored read-only map.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object HasNextMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
    )

    override fun valuesByTheme() = metrics
}
