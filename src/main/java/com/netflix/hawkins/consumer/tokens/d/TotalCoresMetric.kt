/*
 * Defines a themed integer token whose map pairs Base with 5; valuesByTheme returns that stored
 * read-only map on each call.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object TotalCoresMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 5,
    )

    override fun valuesByTheme() = metrics
}
