/*
 * Defines a themed integer token: the map built once with the object pairs Base with 8, and
 * valuesByTheme returns it.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object HashCodeMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 8,
    )

    override fun valuesByTheme() = metrics
}
