/*
 * Defines a themed integer token whose read-only map has Base set to 18; valuesByTheme returns
 * that same map.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ResetMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 18,
    )

    override fun valuesByTheme() = metrics
}
