/*
 * Builds the button icon theme inside composition. Each of the thirty-five colour slots and seven
 * dimension slots is resolved once through resolveColor or resolveDimension. The results are
 * packed positionally into ButtonIcon.Colors and ButtonIcon.Dimensions, and both are wrapped in
 * one ButtonIcon. Colour tokens come from two places: the color package, and package a. In package
 * a, some getters point at palette tokens and some objects carry per-theme, per-mode RGBA tables.
 * The import line, not the slot's name, decides which source a slot reads.
 */
package com.netflix.hawkins.consumer.tokens.c

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.BorderBrandColor
import com.netflix.hawkins.consumer.tokens.color.BorderSupplementalPressedColor
import com.netflix.hawkins.consumer.tokens.a.ForegroundBrandDisabledColor
import com.netflix.hawkins.consumer.tokens.a.ForegroundSecondaryColor
import com.netflix.hawkins.consumer.tokens.a.SurfacePrimaryRippleColor
import com.netflix.hawkins.consumer.tokens.a.SurfacePrimaryDisabledColor
import com.netflix.hawkins.consumer.tokens.a.SurfaceSecondaryPressedColor
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.color.ForegroundBrandColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundPrimaryColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSecondaryDisabledColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSupplementalColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSupplementalDisabledColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundTertiaryColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundTertiaryDisabledColor
import com.netflix.hawkins.consumer.tokens.a.SurfaceSupplementalColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceBrandColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceBrandDisabledColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceBrandPressedColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceBrandRippleColor
import com.netflix.hawkins.consumer.tokens.color.SurfacePrimaryColor
import com.netflix.hawkins.consumer.tokens.color.SurfacePrimaryPressedColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSecondaryColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSecondaryDisabledColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSecondaryRippleColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSupplementalDisabledColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSupplementalPressedColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceSupplementalRippleColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceTertiaryColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceTertiaryPressedColor
import com.netflix.hawkins.consumer.tokens.color.SurfaceTertiaryRippleColor
import com.netflix.hawkins.consumer.tokens.a.BorderSupplementalDisabledColor
import com.netflix.hawkins.consumer.tokens.a.BorderBrandPressedColor
import com.netflix.hawkins.consumer.tokens.a.BorderBrandDisabledColor
import com.netflix.hawkins.consumer.tokens.a.BorderSupplementalColor
import com.netflix.hawkins.consumer.tokens.a.ForegroundPrimaryDisabledColor
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusLargeDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusSmallDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderWidthDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceLargeDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceSmallDimension
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.theme.resolveDimension

/**
 * Button icon tokens: colors and dimensions resolved from the shared color and dimension tokens.
 */
@Composable
fun ComponentTokens.buttonIcon(): HawkinsTheme.ButtonIcon {
    // Being an extension on ComponentTokens, each lookup runs against the receiver this function
    // is called on. Because the function is @Composable, it can only be called from composition.
    val borderBrand = resolveColor(BorderBrandColor)
    // Comes from package a, where this getter returns CloseMetrics. That is the same target as
    // surfaceBrandDisabledToken in ButtonColors.
    val borderBrandDisabled = resolveColor(BorderBrandDisabledColor)
    // The package a getter returns DarkRedColor, so the pressed brand border and
    // surfaceBrandPressedToken in ButtonColors share one palette token.
    val borderBrandPressed = resolveColor(BorderBrandPressedColor)
    // The package a getter returns ForegroundColor, the same target as borderSupplementalToken in
    // ButtonColors.
    val borderSupplemental = resolveColor(BorderSupplementalColor)
    // The package a getter returns Contrast40Color. In ButtonColors that is also the target of the
    // supplemental border and of the secondary, supplemental and tertiary foreground disabled
    // tokens.
    val borderSupplementalDisabled = resolveColor(BorderSupplementalDisabledColor)
    // Unlike the four border slots above it, this one is imported from the color package rather
    // than package a.
    val borderSupplementalPressed = resolveColor(BorderSupplementalPressedColor)
    val foregroundBrand = resolveColor(ForegroundBrandColor)
    // This is the same Diffable object that foregroundBrandDisabledToken in ButtonColors points
    // at, so both read one per-theme, per-mode table.
    val foregroundBrandDisabled = resolveColor(ForegroundBrandDisabledColor)
    val foregroundPrimary = resolveColor(ForegroundPrimaryColor)
    // The package a getter returns DeviceBatteryMetricsCollector, the same target as
    // foregroundPrimaryDisabledToken in ButtonColors.
    val foregroundPrimaryDisabled = resolveColor(ForegroundPrimaryDisabledColor)
    // Taken from package a, not the color package its foreground neighbours use. That object's
    // Base entries are fully opaque (alpha 255), unlike the alpha 102 of the brand disabled
    // foreground.
    val foregroundSecondary = resolveColor(ForegroundSecondaryColor)
    val foregroundSecondaryDisabled = resolveColor(ForegroundSecondaryDisabledColor)
    val foregroundSupplemental = resolveColor(ForegroundSupplementalColor)
    val foregroundSupplementalDisabled = resolveColor(ForegroundSupplementalDisabledColor)
    val foregroundTertiary = resolveColor(ForegroundTertiaryColor)
    val foregroundTertiaryDisabled = resolveColor(ForegroundTertiaryDisabledColor)
    val surfaceBrand = resolveColor(SurfaceBrandColor)
    val surfaceBrandDisabled = resolveColor(SurfaceBrandDisabledColor)
    val surfaceBrandPressed = resolveColor(SurfaceBrandPressedColor)
    val surfaceBrandRipple = resolveColor(SurfaceBrandRippleColor)
    val surfacePrimary = resolveColor(SurfacePrimaryColor)
    // The same Diffable that surfacePrimaryDisabledToken uses. Its Debug alpha of 51 is lower than
    // its Base alpha of 102, so the two themes differ in strength as well as hue.
    val surfacePrimaryDisabled = resolveColor(SurfacePrimaryDisabledColor)
    val surfacePrimaryPressed = resolveColor(SurfacePrimaryPressedColor)
    // A package a Diffable whose Base colours run opposite to the mode: black on Dark and white on
    // Light. ButtonColors routes all five ripple tokens, brand included, to this same object.
    val surfacePrimaryRipple = resolveColor(SurfacePrimaryRippleColor)
    val surfaceSecondary = resolveColor(SurfaceSecondaryColor)
    val surfaceSecondaryDisabled = resolveColor(SurfaceSecondaryDisabledColor)
    // Here Dark and Light share RGB 128 and differ only in alpha: 77 on Dark, 51 on Light.
    // surfaceSecondaryPressedToken in ButtonColors points at the same object.
    val surfaceSecondaryPressed = resolveColor(SurfaceSecondaryPressedColor)
    val surfaceSecondaryRipple = resolveColor(SurfaceSecondaryRippleColor)
    // The package a getter returns TransparentColor, matching surfaceSupplementalToken in
    // ButtonColors.
    val surfaceSupplemental = resolveColor(SurfaceSupplementalColor)
    val surfaceSupplementalDisabled = resolveColor(SurfaceSupplementalDisabledColor)
    val surfaceSupplementalPressed = resolveColor(SurfaceSupplementalPressedColor)
    val surfaceSupplementalRipple = resolveColor(SurfaceSupplementalRippleColor)
    val surfaceTertiary = resolveColor(SurfaceTertiaryColor)
    val surfaceTertiaryPressed = resolveColor(SurfaceTertiaryPressedColor)
    val surfaceTertiaryRipple = resolveColor(SurfaceTertiaryRippleColor)

    // Arguments go in by position, so this list must follow the constructor's parameter order
    // exactly. Where neighbouring parameters share a type, swapping two lines still compiles and
    // only shows up as the wrong color on screen.
    val colors = HawkinsTheme.ButtonIcon.Colors(
        borderBrand,
        borderBrandDisabled,
        borderBrandPressed,
        borderSupplemental,
        borderSupplementalDisabled,
        borderSupplementalPressed,
        foregroundBrand,
        foregroundBrandDisabled,
        foregroundPrimary,
        foregroundPrimaryDisabled,
        foregroundSecondary,
        foregroundSecondaryDisabled,
        foregroundSupplemental,
        foregroundSupplementalDisabled,
        foregroundTertiary,
        foregroundTertiaryDisabled,
        surfaceBrand,
        surfaceBrandDisabled,
        surfaceBrandPressed,
        surfaceBrandRipple,
        surfacePrimary,
        surfacePrimaryDisabled,
        surfacePrimaryPressed,
        surfacePrimaryRipple,
        surfaceSecondary,
        surfaceSecondaryDisabled,
        surfaceSecondaryPressed,
        surfaceSecondaryRipple,
        surfaceSupplemental,
        surfaceSupplementalDisabled,
        surfaceSupplementalPressed,
        surfaceSupplementalRipple,
        surfaceTertiary,
        surfaceTertiaryPressed,
        surfaceTertiaryRipple
    )

    // Dimension values are built separately from the color lookups above. Each call here is
    // independent of the color values.
    val borderRadius = resolveDimension(BorderRadiusDimension)
    // As with the colour reads, these are plain sequential calls with no branch, so every run
    // resolves all seven dimensions.
    val borderRadiusLarge = resolveDimension(BorderRadiusLargeDimension)
    val borderRadiusSmall = resolveDimension(BorderRadiusSmallDimension)
    val borderWidth = resolveDimension(BorderWidthDimension)
    // The three space values follow the radius values and the border width, in the same grouping
    // the Dimensions call below receives.
    val space = resolveDimension(SpaceDimension)
    val spaceLarge = resolveDimension(SpaceLargeDimension)
    val spaceSmall = resolveDimension(SpaceSmallDimension)

    // Also positional: the seven values must keep the constructor's order. Radius and spacing
    // values may share a type, so a swap here can compile without error.
    val dimensions = HawkinsTheme.ButtonIcon.Dimensions(
        borderRadius,
        borderRadiusLarge,
        borderRadiusSmall,
        borderWidth,
        space,
        spaceLarge,
        spaceSmall
    )

    // This call builds a new ButtonIcon on every run of this function. Nothing here caches the
    // result between calls.
    return HawkinsTheme.ButtonIcon(colors, dimensions)
}
