/*
 * Defines a themed integer token: valuesByTheme returns one fixed map giving 16 for the Base theme
 * and 8 for Eclipse.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object ArrayMapMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
        HawkinsTheme.Eclipse to 8
    )

    override fun valuesByTheme() = metrics
}
