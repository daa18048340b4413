@file:JvmName("ColorTokenLookup")

package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorTokens

// Every token currently resolves to the same color.
fun colorFor(token: ColorTokens.Diffable.Token): ColorTokens.Diffable = DefaultColor
