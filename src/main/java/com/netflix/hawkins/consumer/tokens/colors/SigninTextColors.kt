package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.Contrast70Color
import com.netflix.hawkins.consumer.tokens.color.ForegroundColor

/** A dialog card's background: the opaque background colour. */
val DialogBackgroundColor: ColorSource get() = BackgroundColor

/** A dialog's heading. */
val HeaderTextColor: ColorSource get() = ForegroundColor

/** A dialog's message text. */
val MessageTextColor: ColorSource get() = Contrast70Color
