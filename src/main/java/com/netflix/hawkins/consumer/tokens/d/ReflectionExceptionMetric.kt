/*
 * Defines a themed integer token holding one entry, Base to 12, in a map that valuesByTheme
 * returns unchanged on each call.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ReflectionExceptionMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 12,
    )

    override fun valuesByTheme() = metrics
}
