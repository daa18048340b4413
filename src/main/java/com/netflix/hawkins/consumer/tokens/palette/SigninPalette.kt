package com.netflix.hawkins.consumer.tokens.palette

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.color.BackgroundColor

/** A dialog card's background: the opaque background colour. */
val DialogBackgroundColor: ColorSource get() = BackgroundColor

/** A card's surface. */
val SurfaceColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.SurfaceColor

/** A field's outline. */
val BorderColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.Contrast40Color

/** Icons beside text. */
val IconTintColor: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.ForegroundColor
