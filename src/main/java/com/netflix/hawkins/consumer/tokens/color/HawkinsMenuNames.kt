package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

// Colour names the licences screen (menu) reads, over the tokens that stand under other names.

/** The primary text and icon colour. */
val PrimaryForeground: ColorSource get() = ForegroundUiPrimaryNormal

/** The secondary text colour. */
val SecondaryForeground: ColorSource get() = ForegroundUiSecondaryNormal

/** The fill of a secondary surface, such as a link row. */
val SecondaryBackground: ColorSource get() = SurfaceSecondaryColor
