/*
 * Defines a themed integer token: valuesByTheme returns a stored one-entry map in which Base has
 * the value 6.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object SnapshotMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 6,
    )

    override fun valuesByTheme() = metrics
}
