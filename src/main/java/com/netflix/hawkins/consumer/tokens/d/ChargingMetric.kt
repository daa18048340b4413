/*
 * Defines a themed integer token with a single entry, 6 for Base; valuesByTheme returns that same
 * stored map on each call.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ChargingMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 6,
    )

    override fun valuesByTheme() = metrics
}
