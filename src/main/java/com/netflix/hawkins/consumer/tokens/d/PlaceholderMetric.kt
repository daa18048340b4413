/*
 * Defines a themed integer token whose only entry maps Base to 9999; valuesByTheme returns the
 * stored map as is.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object PlaceholderMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 9999,
    )

    override fun valuesByTheme() = metrics
}
