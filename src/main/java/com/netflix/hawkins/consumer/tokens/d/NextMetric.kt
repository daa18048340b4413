/*
 * Defines a themed integer token: valuesByTheme yields a read-only map whose sole key, Base, has
 * the value 4.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object NextMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 4,
    )

    override fun valuesByTheme() = metrics
}
