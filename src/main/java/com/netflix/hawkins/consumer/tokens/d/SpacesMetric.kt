/*
 * Defines a themed integer token with a single Base entry of 20, stored once and returned as is by
 * valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object SpacesMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 20,
    )

    override fun valuesByTheme() = metrics
}
