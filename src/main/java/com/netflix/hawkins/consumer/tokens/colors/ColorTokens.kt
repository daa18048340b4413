package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

/** Resolves the color token for [key]; every key currently maps to [DefaultColor]. */
@Suppress("UNUSED_PARAMETER")
fun colorToken(key: Token.Color.Key): Token.Color = DefaultColor as Token.Color
