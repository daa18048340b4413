package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.BackgroundColor

/** A dialog card's background: the opaque background colour. */
val DialogBackgroundColor: ColorSource get() = BackgroundColor
