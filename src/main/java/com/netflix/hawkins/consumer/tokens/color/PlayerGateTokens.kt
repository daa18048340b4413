/*
 * Getter-only aliases that give the number pad's keys and the PIN code field their colours by
 * returning other tokens, so each read yields whatever the target token currently is. Button names
 * forward to palette tokens per button kind. PIN code names forward to the semantic tokens, which
 * in turn forward to palette tokens.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource

// Button and PIN code colour tokens under the names the parental gate's number pad reads, each
// pointing at the button / PIN code input token with its colour.

val ButtonPrimaryBackground: ColorSource get() = surfacePrimaryToken
val ButtonPrimaryForeground: ColorSource get() = foregroundPrimaryToken
val ButtonPrimaryBackgroundDisabled: ColorSource get() = surfacePrimaryDisabledToken
val ButtonPrimaryForegroundDisabled: ColorSource get() = foregroundPrimaryDisabledToken
val ButtonPrimaryRipple: ColorSource get() = surfacePrimaryRippleToken

val ButtonSecondaryBackground: ColorSource get() = surfaceSecondaryToken
val ButtonSecondaryForeground: ColorSource get() = foregroundSecondaryToken
val ButtonSecondaryBackgroundDisabled: ColorSource get() = surfaceSecondaryDisabledToken
val ButtonSecondaryForegroundDisabled: ColorSource get() = foregroundSecondaryDisabledToken
val ButtonSecondaryRipple: ColorSource get() = surfaceSecondaryRippleToken

/**
 * Tertiary has no background-disabled entry, unlike primary and secondary.
 */
val ButtonTertiaryBackground: ColorSource get() = surfaceTertiaryToken
val ButtonTertiaryForeground: ColorSource get() = foregroundTertiaryToken
val ButtonTertiaryForegroundDisabled: ColorSource get() = foregroundTertiaryDisabledToken
val ButtonTertiaryRipple: ColorSource get() = surfaceTertiaryRippleToken

/**
 * Supplemental has no plain foreground entry of its own; its keys read the shared accent
 * foreground below.
 */
val ButtonSupplementalBackground: ColorSource get() = surfaceSupplementalToken
val ButtonSupplementalBackgroundDisabled: ColorSource get() = surfaceSupplementalDisabledToken
val ButtonSupplementalBorder: ColorSource get() = borderSupplementalToken
val ButtonSupplementalBorderDisabled: ColorSource get() = borderSupplementalDisabledToken
val ButtonSupplementalForegroundDisabled: ColorSource get() = foregroundSupplementalDisabledToken
val ButtonSupplementalRipple: ColorSource get() = surfaceSupplementalRippleToken

val ButtonBrandBackground: ColorSource get() = surfaceBrandToken
val ButtonBrandBackgroundDisabled: ColorSource get() = surfaceBrandDisabledToken
/**
 * The brand border reuses the brand surface token, so border and fill always resolve to the same
 * colour. Supplemental, by contrast, has separate border tokens.
 */
val ButtonBrandBorder: ColorSource get() = surfaceBrandToken
/**
 * The disabled brand border likewise matches the disabled brand fill.
 */
val ButtonBrandBorderDisabled: ColorSource get() = surfaceBrandDisabledToken
val ButtonBrandForegroundDisabled: ColorSource get() = foregroundBrandDisabledToken
val ButtonBrandRipple: ColorSource get() = surfaceBrandRippleToken

/** The foreground of the supplemental and brand keys. */
val ButtonAccentForeground: ColorSource get() = foregroundSupplementalToken

/**
 * Resolves through SurfaceUiTertiaryNormal to TransparentColor, so the field has no fill of its
 * own.
 */
val PinCodeBackgroundDefault: ColorSource get() = SurfaceUiTertiaryNormal
val PinCodeBorderDefault: ColorSource get() = BorderUiTertiaryNormal
/**
 * Error border and error text both end at RedColor through the attention tokens. Success ends at
 * GreenColor and warning at AmberColor in the same way.
 */
val PinCodeError: ColorSource get() = BorderAttentionError
val PinCodeErrorText: ColorSource get() = ForegroundAttentionError
val PinCodeSuccess: ColorSource get() = BorderAttentionSuccess
val PinCodeWarning: ColorSource get() = BorderAttentionWarning
val PinCodeTextPrimary: ColorSource get() = ForegroundUiPrimaryNormal
val PinCodeTextSecondary: ColorSource get() = ForegroundUiSecondaryNormal
/**
 * Same token as PinCodeTextSecondary, so default validation text ends at Contrast70Color.
 */
val PinCodeValidationDefault: ColorSource get() = ForegroundUiSecondaryNormal
val PinCodeValidationError: ColorSource get() = ForegroundAttentionError
val PinCodeValidationSuccess: ColorSource get() = ForegroundAttentionSuccess
val PinCodeValidationWarning: ColorSource get() = ForegroundAttentionWarning

/**
 * Points at the same target as Transparent in the semantic tokens.
 */
val TransparentColorToken: ColorSource get() = TransparentColor
