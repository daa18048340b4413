package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodySmallFont

// Text styles the discovery menu reads, under the names it uses.

/** Small body text (hints, upsell descriptions). */
val BodySmall: TypographySource get() = BodySmallFont

/** A button's label. */
val ButtonLabel: TypographySource get() = ButtonLabelTypography

/** Label text, such as a profile's handle under its name. */
val LabelTextStyle: TypographySource get() = LabelStyle
