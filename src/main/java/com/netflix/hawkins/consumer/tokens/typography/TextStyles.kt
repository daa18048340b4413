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
