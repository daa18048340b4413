package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodySmallFont

/** Typography of a user handle label. */
val Token.TypographyToken.Companion.handleLabel: TypographySource get() = BodySmallFont
