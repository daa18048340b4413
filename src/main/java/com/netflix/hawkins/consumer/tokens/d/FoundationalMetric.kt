/*
 * Defines a themed integer token whose map has one Base entry, 9999; valuesByTheme returns this
 * same map each time it is called.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object FoundationalMetric : TokenDefinitions.ThemedToken {
    init {
        // Foundational-tier token
        TokenDefinitions.Tier.Foundational
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 9999,
    )

    override fun valuesByTheme() = metrics
}
