package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token

// Colours under the names screens use.

/** The default screen background. */
val BackgroundDefault: ColorSource get() = BackgroundColor

/** Foreground of a user handle and its icon. */
val Token.ColorToken.Companion.handleForeground: ColorSource get() = SecondaryTextColor

/** A colour token taken as it is. */
fun colorToken(token: ColorSource): ColorSource = token
