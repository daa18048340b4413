/*
 * Defines a themed integer token carrying only a Base value of 4; valuesByTheme returns that
 * one-entry map without copying it.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object IncorrectSequenceMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 4,
    )

    override fun valuesByTheme() = metrics
}
