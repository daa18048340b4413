package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

/** Secondary text on a surface. */
val OnSurfaceVariantColor: ColorSource get() = Contrast70Color

/** The backdrop behind a dialog panel. */
val ScrimColor: ColorSource get() = FoundationalScrim
