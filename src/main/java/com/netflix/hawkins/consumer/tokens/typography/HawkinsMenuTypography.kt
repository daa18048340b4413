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

/** A third-level heading, such as the profile gate's title. */
val TextHeading3: TypographySource get() = HeadingLevel3

/** Medium body text in bold (700), such as the "switch profile" link. */
object BodyBoldFont : TypographySource {
    override fun metricsFor(theme: com.netflix.hawkins.consumer.tokens.HawkinsTheme): com.netflix.hawkins.consumer.tokens.TextMetricsValue? =
        com.netflix.hawkins.consumer.tokens.e.BodyMediumFont.metricsFor(theme)?.let { body ->
            object : com.netflix.hawkins.consumer.tokens.TextMetricsValue {
                override val fontWeight: Int get() = 700
                override val fontSize: Int get() = body.fontSize
                override val lineHeight: Int get() = body.lineHeight
            }
        }
}
