package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.e.BodySmallFont
import com.netflix.hawkins.consumer.tokens.e.CpuMetrics

// Paragraph text styles, each pointing at the font token with its size.

/** Body text, 16 on 24. */
val P1: TypographySource get() = CpuMetrics

/** Body text, 14 on 21. */
val P2: TypographySource get() = BodyMediumFont

/** Small body text, 13 on 20. */
val P4: TypographySource get() = BodySmallFont

/** Label text of a divider, 13 on 20. */
val TextTypography: TypographySource get() = BodySmallFont
