package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** Secondary text on a surface. */
val OnSurfaceVariantColor: ColorSource get() = Contrast70Color

/** The backdrop behind a dialog panel. */
val ScrimColor: ColorSource get() = FoundationalScrim

/** Default and emphasised text. */
val TextColorDefault: ColorSource get() = Contrast70Color
val TextColorEmphasis: ColorSource get() = ForegroundColor

/** The strip behind the welcome screen's links: from the scrim down to clear. */
val GradientColorStart: ColorSource get() = FoundationalScrim
val GradientColorEnd: ColorSource get() = TransparentColor
