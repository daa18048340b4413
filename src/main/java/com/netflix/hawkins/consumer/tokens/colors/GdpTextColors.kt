package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource

/** Body text colour, under the name the game detail page reads it by. */
val BodyTextColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.palette.BodyTextColor
