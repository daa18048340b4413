/*
 * Maps sheet, section and billboard names onto this package's shared label, title, body, heading
 * and caption typographies; each is a getter, so every read forwards to whatever its target
 * currently returns.
 */
package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

/** A sheet button's label: the label style. */
val LabelMediumBold: TypographySource get() = LabelTypography

/** A section title: the title style. */
val com.netflix.hawkins.consumer.tokens.DesignTokens.TypographyTokens.titleStyle: TypographySource
    get() = TitleTypography

// Text styles read by name on the game billboards.

val com.netflix.hawkins.consumer.tokens.HawkinsTokens.Typography.Title: TypographySource get() = TitleTypography
/**
 * The billboard's bodyStyle resolves this key, so it gets BodyTypography's body text, 14 on 21.
 */
val com.netflix.hawkins.consumer.tokens.HawkinsTokens.Typography.Body: TypographySource get() = BodyTypography
val com.netflix.hawkins.consumer.tokens.HawkinsTokens.Typography.Label: TypographySource get() = LabelTypography
/**
 * HeadingTypography points at HeadingLevel4, so headings read through this key are medium 20 on
 * 30.
 */
val com.netflix.hawkins.consumer.tokens.Token.Typography.Key.heading: TypographySource get() = HeadingTypography
val com.netflix.hawkins.consumer.tokens.Token.Typography.Key.body: TypographySource get() = BodyTypography
/**
 * Caption resolves to the small body font, 13 on 20, as CaptionTypography does.
 */
val com.netflix.hawkins.consumer.tokens.Token.Typography.Key.caption: TypographySource get() = CaptionTypography
val com.netflix.hawkins.consumer.tokens.Token.Typography.Key.label: TypographySource get() = LabelTypography
