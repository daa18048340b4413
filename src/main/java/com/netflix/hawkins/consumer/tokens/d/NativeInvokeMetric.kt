/*
 * Defines a themed integer token whose one-entry map assigns 16 to Base; valuesByTheme returns
 * that map on every call.
 */
package com.netflix.hawkins.consumer.tokens.d

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.TokenDefinitions

object NativeInvokeMetric : TokenDefinitions.ThemedToken {
    init {
        // Component-tier token
        TokenDefinitions.Tier.Component
    }

    private val metrics = mapOf(
        HawkinsTheme.Base to 16,
    )

    override fun valuesByTheme() = metrics
}
