package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** A sheet header's text: medium 18 on 27. */
val HeaderTextStyle: TypographySource get() = HeadingLevel5

/** Small supplemental text. */
val Caption: TypographySource get() = CaptionTypography

/** Body text: regular 14. */
val BodyMedium: TypographySource get() = com.netflix.hawkins.consumer.tokens.e.BodyMediumFont

/** A small title: medium 16 on 24. */
val TitleSmall: TypographySource get() = TitleText

/** A section heading, read off the typography token kind. */
val TypographySource.Companion.Heading: TypographySource get() = HeadingTypography
