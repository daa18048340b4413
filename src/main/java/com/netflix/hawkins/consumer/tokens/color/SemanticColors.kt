/*
 * Semantic names that each forward to a palette token on every read, so changing one palette token
 * recolours every semantic name that points at it. Nothing is computed, apart from the tooltip
 * lookup at the end.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.ColorTokens

// Semantic colour tokens the components read, each pointing at the palette token with its colour.

val Transparent: ColorSource get() = TransparentColor

/**
 * The foreground entries step down in contrast: primary is ForegroundColor, secondary is
 * Contrast70Color, and tertiary disabled is Contrast40Color.
 */
val ForegroundUiPrimaryNormal: ColorSource get() = ForegroundColor
val ForegroundUiSecondaryNormal: ColorSource get() = Contrast70Color
val ForegroundUiTertiaryDisabled: ColorSource get() = Contrast40Color

/**
 * BorderUiTertiaryNormal and BorderHighColor share Contrast40Color, while BorderUiTertiaryDisabled
 * and BorderLowColor share ComponentTint.
 */
val BorderUiTertiaryNormal: ColorSource get() = Contrast40Color
val BorderUiTertiaryDisabled: ColorSource get() = ComponentTint
val BorderUiSecondaryActive: ColorSource get() = ForegroundColor

/**
 * For each attention kind the border and the foreground share one palette token, so they cannot
 * differ.
 */
val BorderAttentionError: ColorSource get() = RedColor
val BorderAttentionSuccess: ColorSource get() = GreenColor
val BorderAttentionWarning: ColorSource get() = AmberColor
val ForegroundAttentionError: ColorSource get() = RedColor
val ForegroundAttentionSuccess: ColorSource get() = GreenColor
val ForegroundAttentionWarning: ColorSource get() = AmberColor

val SurfaceUiTertiaryNormal: ColorSource get() = TransparentColor
val SurfaceUiTertiaryDisabled: ColorSource get() = ComponentTint
val SurfaceUiSelectedOverlay: ColorSource get() = Gray40Color

val BorderHighColor: ColorSource get() = Contrast40Color
val BorderLowColor: ColorSource get() = ComponentTint

val TextLinkForegroundPrimary: ColorSource get() = ForegroundColor
val TextLinkForegroundPrimaryDisabled: ColorSource get() = Contrast40Color
/**
 * A pressed secondary link drops to Contrast40Color, the same as a disabled one, so pressed and
 * disabled secondary links resolve alike.
 */
val TextLinkForegroundPrimaryPressed: ColorSource get() = Contrast70Color
val TextLinkForegroundSecondary: ColorSource get() = Contrast70Color
val TextLinkForegroundSecondaryDisabled: ColorSource get() = Contrast40Color
val TextLinkForegroundSecondaryPressed: ColorSource get() = Contrast40Color

/** The colour token behind a tooltip colour key. */
fun colorToken(key: ColorTokens.Tooltip): ColorSource =
    when (key) {
        // The when is used as an expression with no else branch, so adding a Tooltip constant
        // stops compilation until that constant gets a branch here.
        ColorTokens.Tooltip.Background -> ForegroundColor
    }
