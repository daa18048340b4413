/*
 * Defines a themed integer token with a single Base entry of 6, returned through valuesByTheme as
 * a read-only map.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ProcFileMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 6,
    )

    override fun valuesByTheme() = metrics
}
