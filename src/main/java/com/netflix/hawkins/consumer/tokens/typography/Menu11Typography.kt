package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** A sheet button's label: the label style. */
val LabelMediumBold: TypographySource get() = LabelTypography

/** A section title: the title style. */
val com.netflix.hawkins.consumer.tokens.DesignTokens.TypographyTokens.titleStyle: TypographySource
    get() = TitleTypography
