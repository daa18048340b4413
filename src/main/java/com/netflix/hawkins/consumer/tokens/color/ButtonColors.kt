/*
 * Maps each button colour token name to a palette colour or a themed Diffable through a getter, so
 * every access re-reads its target instead of holding a stored value. Many slots share one target.
 * ForegroundColor backs the supplemental border, the secondary, supplemental and tertiary
 * foregrounds, and the primary surface.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.a.BrandRedMetrics
import com.netflix.hawkins.consumer.tokens.a.ForegroundBrandDisabledColor
import com.netflix.hawkins.consumer.tokens.a.SurfacePrimaryRippleColor
import com.netflix.hawkins.consumer.tokens.a.SurfacePrimaryDisabledColor
import com.netflix.hawkins.consumer.tokens.a.SurfaceSecondaryPressedColor
import com.netflix.hawkins.consumer.tokens.a.DeviceBatteryMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.DeviceBatteryMetricsCollector1
import com.netflix.hawkins.consumer.tokens.colors.BackgroundColor
import com.netflix.hawkins.consumer.tokens.colors.DarkRedColor
import com.netflix.hawkins.consumer.tokens.colors.HashCodePreset

// Button colour tokens, each pointing at the palette token with its colour (the ripple, pressed
// and disabled slots the button icon theme also names keep the same palette token).

val borderSupplementalToken: ColorSource get() = ForegroundColor
/**
 * Contrast40Color backs every disabled border and foreground slot here except brand and primary,
 * which use their own sources.
 */
val borderSupplementalDisabledToken: ColorSource get() = Contrast40Color
val borderSupplementalPressedToken: ColorSource get() = Contrast70Color

val foregroundBrandToken: ColorSource get() = HashCodePreset
val foregroundBrandDisabledToken: ColorSource get() = ForegroundBrandDisabledColor
/**
 * Resolves to the colors-package BackgroundColor through the explicit import. The color-package
 * getter of the same name returns that same value.
 */
val foregroundPrimaryToken: ColorSource get() = BackgroundColor
val foregroundPrimaryDisabledToken: ColorSource get() = DeviceBatteryMetricsCollector
val foregroundSecondaryToken: ColorSource get() = ForegroundColor
val foregroundSecondaryDisabledToken: ColorSource get() = Contrast40Color
val foregroundSupplementalToken: ColorSource get() = ForegroundColor
val foregroundSupplementalDisabledToken: ColorSource get() = Contrast40Color
val foregroundTertiaryToken: ColorSource get() = ForegroundColor
val foregroundTertiaryDisabledToken: ColorSource get() = Contrast40Color

val surfaceBrandToken: ColorSource get() = BrandRedMetrics
val surfaceBrandDisabledToken: ColorSource get() = CloseMetrics
val surfaceBrandPressedToken: ColorSource get() = DarkRedColor
/**
 * Every ripple slot points at SurfacePrimaryRippleColor, so a change there moves brand, primary,
 * secondary, supplemental and tertiary ripples together.
 */
val surfaceBrandRippleToken: ColorSource get() = SurfacePrimaryRippleColor
val surfacePrimaryToken: ColorSource get() = ForegroundColor
val surfacePrimaryDisabledToken: ColorSource get() = SurfacePrimaryDisabledColor
val surfacePrimaryPressedToken: ColorSource get() = Contrast70Color
val surfacePrimaryRippleToken: ColorSource get() = SurfacePrimaryRippleColor
/**
 * Gray40Color serves as the resting secondary surface and as the pressed colour for the
 * supplemental and tertiary surfaces.
 */
val surfaceSecondaryToken: ColorSource get() = Gray40Color
val surfaceSecondaryDisabledToken: ColorSource get() = DeviceBatteryMetricsCollector1
val surfaceSecondaryPressedToken: ColorSource get() = SurfaceSecondaryPressedColor
val surfaceSecondaryRippleToken: ColorSource get() = SurfacePrimaryRippleColor
/**
 * Supplemental and tertiary surfaces are transparent at rest, and supplemental also stays
 * transparent when disabled. Only their pressed and ripple slots add colour.
 */
val surfaceSupplementalToken: ColorSource get() = TransparentColor
val surfaceSupplementalDisabledToken: ColorSource get() = TransparentColor
val surfaceSupplementalPressedToken: ColorSource get() = Gray40Color
val surfaceSupplementalRippleToken: ColorSource get() = SurfacePrimaryRippleColor
val surfaceTertiaryToken: ColorSource get() = TransparentColor
val surfaceTertiaryPressedToken: ColorSource get() = Gray40Color
val surfaceTertiaryRippleToken: ColorSource get() = SurfacePrimaryRippleColor
