package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** A settings option's title. */
val OptionTitleTypography: TypographySource get() = TitleStyle

/** A settings option's description. */
val OptionDescriptionTypography: TypographySource get() = BodySmall
