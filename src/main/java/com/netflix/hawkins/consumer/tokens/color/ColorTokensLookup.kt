package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.HawkinsColor

/** Returns the color tokens for [key]; every key resolves to [DefaultTokens]. */
internal fun tokensFor(key: HawkinsColor.Tokens.Key): HawkinsColor.Tokens = DefaultTokens
