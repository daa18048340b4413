/*
 * Defines a themed integer token holding only a Base entry of 4, exposed as a read-only map
 * through valuesByTheme.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object FieldMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 4,
    )

    override fun valuesByTheme() = metrics
}
