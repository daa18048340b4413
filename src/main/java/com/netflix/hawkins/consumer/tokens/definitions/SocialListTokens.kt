package com.netflix.hawkins.consumer.tokens.definitions

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.TypographySource
import com.netflix.hawkins.consumer.tokens.color.ForegroundUiSecondaryNormal
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography

// Token names the social list screens read, over the existing tokens.

/** Colour tokens by role. */
enum class ColorToken(source: ColorSource) : ColorSource by source {
    SECONDARY_TEXT(ForegroundUiSecondaryNormal),
}

/** Text style tokens by role; the weight is chosen with regular/emphasized. */
enum class TypographyToken(val source: TypographySource) {
    BODY(BodyTypography),
}
