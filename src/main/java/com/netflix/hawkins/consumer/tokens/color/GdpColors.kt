package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** The screen background colour, under the name the game detail page's image dialog uses. */
val BackgroundColorToken: ColorSource get() = BackgroundColor
