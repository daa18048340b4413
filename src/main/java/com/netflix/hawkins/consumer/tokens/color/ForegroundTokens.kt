package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.Token

/** The primary text colour, as `Token.Color.ForegroundPrimary`. */
val Token.Color.Companion.ForegroundPrimary: ColorSource get() = PrimaryTextColor

/** The secondary text colour, as `Token.Color.ForegroundSecondary`. */
val Token.Color.Companion.ForegroundSecondary: ColorSource get() = SecondaryTextColor
