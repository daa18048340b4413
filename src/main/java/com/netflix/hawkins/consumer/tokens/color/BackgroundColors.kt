package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** The opaque background colour ([com.netflix.hawkins.consumer.tokens.colors.BackgroundColor]). */
val BackgroundColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.colors.BackgroundColor
