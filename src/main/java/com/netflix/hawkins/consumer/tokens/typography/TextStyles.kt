package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.e.BodyMediumFont
import com.netflix.hawkins.consumer.tokens.e.TitleMediumFont

// Body and title text styles under the names screens use.

/** Body text, 14 on 21. */
val BodyTypography: TypographySource get() = BodyMediumFont
val BodyTextStyle: TypographySource get() = BodyMediumFont

/** Title text, medium 24 on 30. */
val TitleTypography: TypographySource get() = TitleMediumFont

/** Subtitle text, medium 16 on 24. */
val SubtitleTypography: TypographySource get() = com.netflix.hawkins.consumer.tokens.e.SystemMetricsCollector

/** Header text, bold 28 on 35. */
val HeaderTypography: TypographySource get() = com.netflix.hawkins.consumer.tokens.e.HeadlineBoldFont

/** Caption text, 13 on 20. */
val CaptionTypography: TypographySource get() = com.netflix.hawkins.consumer.tokens.e.BodySmallFont
