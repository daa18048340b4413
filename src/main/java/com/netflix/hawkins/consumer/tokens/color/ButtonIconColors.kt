/*
 * Getter-only top-level properties, each returning another colour token on every read, so a caller
 * always gets whatever that token is at access time; nothing is stored and no call order matters.
 * They add no colour values of their own, only names over existing tokens.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorSource
import com.netflix.hawkins.consumer.tokens.a.BrandRedMetrics

// Button icon colour tokens: the same palette tokens as the button's.

val BorderBrandColor: ColorSource get() = BrandRedMetrics
/**
 * Unlike BorderBrandColor above, which returns the imported BrandRedMetrics, this and the entries
 * below forward to token properties of this package.
 */
val BorderSupplementalPressedColor: ColorSource get() = borderSupplementalPressedToken
val ForegroundBrandColor: ColorSource get() = foregroundBrandToken
val ForegroundPrimaryColor: ColorSource get() = foregroundPrimaryToken
val ForegroundSecondaryDisabledColor: ColorSource get() = foregroundSecondaryDisabledToken
val ForegroundSupplementalColor: ColorSource get() = foregroundSupplementalToken
val ForegroundSupplementalDisabledColor: ColorSource get() = foregroundSupplementalDisabledToken
val ForegroundTertiaryColor: ColorSource get() = foregroundTertiaryToken
val ForegroundTertiaryDisabledColor: ColorSource get() = foregroundTertiaryDisabledToken
/**
 * Surface entries come as normal, disabled, pressed and ripple variants per button kind, but only
 * brand has all four here, so do not assume a variant exists for every kind.
 */
val SurfaceBrandColor: ColorSource get() = surfaceBrandToken
val SurfaceBrandDisabledColor: ColorSource get() = surfaceBrandDisabledToken
val SurfaceBrandPressedColor: ColorSource get() = surfaceBrandPressedToken
val SurfaceBrandRippleColor: ColorSource get() = surfaceBrandRippleToken
val SurfacePrimaryColor: ColorSource get() = surfacePrimaryToken
val SurfacePrimaryPressedColor: ColorSource get() = surfacePrimaryPressedToken
val SurfaceSecondaryColor: ColorSource get() = surfaceSecondaryToken
val SurfaceSecondaryDisabledColor: ColorSource get() = surfaceSecondaryDisabledToken
val SurfaceSecondaryRippleColor: ColorSource get() = surfaceSecondaryRippleToken
val SurfaceSupplementalDisabledColor: ColorSource get() = surfaceSupplementalDisabledToken
val SurfaceSupplementalPressedColor: ColorSource get() = surfaceSupplementalPressedToken
val SurfaceSupplementalRippleColor: ColorSource get() = surfaceSupplementalRippleToken
val SurfaceTertiaryColor: ColorSource get() = surfaceTertiaryToken
val SurfaceTertiaryPressedColor: ColorSource get() = surfaceTertiaryPressedToken
val SurfaceTertiaryRippleColor: ColorSource get() = surfaceTertiaryRippleToken
