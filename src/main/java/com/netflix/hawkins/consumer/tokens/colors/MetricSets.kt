package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the color token for the given key; every key yields the same token.
 */
fun metricSet(metric: Token.Color.Key): Token.Color = DefaultColor
