/*
 * Defines a themed integer token: one map, built once, pairs Base with 8 and is what valuesByTheme
 * returns.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object PastMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 8,
    )

    override fun valuesByTheme() = metrics
}
