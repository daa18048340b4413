package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorSource

// The colour tokens of the player card under the names it uses.

/** The card's plain background when no picture is loaded. */
val DeepBackground: ColorSource get() = BackgroundColor

/** The see-through background behind the card's game line. */
val DeepBackgroundHighAlpha: ColorSource get() = BackgroundTranslucentColor

val IconTint: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.ForegroundColor

/** Secondary label text. */
val LabelText: ColorSource get() = com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
