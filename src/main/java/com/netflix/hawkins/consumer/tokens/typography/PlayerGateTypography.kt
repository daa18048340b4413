package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** The PIN code input's message text (its textMessage style). */
val PinCodeMessage: TypographySource get() = P2
