package com.netflix.hawkins.consumer.tokens.typography

import com.netflix.hawkins.consumer.tokens.TypographySource

// Typographies under the names screens use.

/** Description (body) text of a notice. */
val DescriptionTypography: TypographySource get() = BodyTypography

/** A heading. */
val HeadingTypography: TypographySource get() = HeadingLevel4

/** Title of a dialog. */
val TitleTextStyle: TypographySource get() = TitleTypography

/** Title of a menu item. */
val TitleFont: TypographySource get() = TitleTypography

/** A short information label. */
val InfoLabelTypography: TypographySource get() = LabelTypography

/** A button label. */
val ButtonLabelTypography: TypographySource get() = LabelLargeStyle

/** A section heading. */
val com.netflix.hawkins.consumer.tokens.HawkinsTypography.Style.Companion.Heading: TypographySource get() = HeadingTypography
