package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token

/** Fill of a status dot (online). */
val Token.ColorToken.Companion.statusDotFill: ColorSource get() = SuccessColor

/** Ring around a status dot, in the background colour so the dot stands out. */
val Token.ColorToken.Companion.statusDotRing: ColorSource get() = BackgroundColor
