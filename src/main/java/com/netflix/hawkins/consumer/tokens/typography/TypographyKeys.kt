package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.TypographySource

/** The large title style, as `Token.Typography.TitleLarge`. */
val Token.Typography.Key.TitleLarge: TypographySource get() = TitleLargeStyle

/** The small title style, as `Token.Typography.TitleSmall`. */
val Token.Typography.Key.TitleSmall: TypographySource get() = TitleTypography

/** The body style, as `Token.Typography.Body`. */
val Token.Typography.Key.Body: TypographySource get() = BodyTypography
