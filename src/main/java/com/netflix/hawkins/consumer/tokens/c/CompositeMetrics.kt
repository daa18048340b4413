@file:JvmName("CompositeMetrics")

package com.netflix.hawkins.consumer.tokens.c

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.color.BorderBrandColor
import com.netflix.hawkins.consumer.tokens.color.BorderSupplementalPressedColor
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuFrequencyMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.CpuMetrics
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.CpuMetricsCollectorInitializer
import com.netflix.hawkins.consumer.tokens.color.ForegroundBrandColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundPrimaryColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSecondaryDisabledColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSupplementalColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundSupplementalDisabledColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundTertiaryColor
import com.netflix.hawkins.consumer.tokens.color.ForegroundTertiaryDisabledColor
import com.netflix.hawkins.consumer.tokens.a.ProcFileReader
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
import com.netflix.hawkins.consumer.tokens.a.SystemMetrics
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsCollector
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsLogger
import com.netflix.hawkins.consumer.tokens.a.SystemMetricsLoggerDelegate
import com.netflix.hawkins.consumer.tokens.a.Utilities
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusLargeDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderRadiusSmallDimension
import com.netflix.hawkins.consumer.tokens.dimension.BorderWidthDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceLargeDimension
import com.netflix.hawkins.consumer.tokens.dimension.SpaceSmallDimension

/**
 * Button icon tokens: colors and dimensions resolved from the shared color and dimension tokens.
 */
@Composable
fun ComponentTokens.putMetric(): HawkinsTheme.ButtonIcon {
    // Being an extension on ComponentTokens, each lookup runs against the receiver this function
    // is called on. Because the function is @Composable, it can only be called from composition.
    val borderBrand = getMetric(BorderBrandColor)
    val borderBrandDisabled = getMetric(SystemMetricsLogger)
    val borderBrandPressed = getMetric(SystemMetricsCollector)
    val borderSupplemental = getMetric(SystemMetricsLoggerDelegate)
    val borderSupplementalDisabled = getMetric(SystemMetrics)
    val borderSupplementalPressed = getMetric(BorderSupplementalPressedColor)
    val foregroundBrand = getMetric(ForegroundBrandColor)
    val foregroundBrandDisabled = getMetric(CpuFrequencyMetrics)
    val foregroundPrimary = getMetric(ForegroundPrimaryColor)
    val foregroundPrimaryDisabled = getMetric(Utilities)
    val foregroundSecondary = getMetric(CpuFrequencyMetricsCollector)
    val foregroundSecondaryDisabled = getMetric(ForegroundSecondaryDisabledColor)
    val foregroundSupplemental = getMetric(ForegroundSupplementalColor)
    val foregroundSupplementalDisabled = getMetric(ForegroundSupplementalDisabledColor)
    val foregroundTertiary = getMetric(ForegroundTertiaryColor)
    val foregroundTertiaryDisabled = getMetric(ForegroundTertiaryDisabledColor)
    val surfaceBrand = getMetric(SurfaceBrandColor)
    val surfaceBrandDisabled = getMetric(SurfaceBrandDisabledColor)
    val surfaceBrandPressed = getMetric(SurfaceBrandPressedColor)
    val surfaceBrandRipple = getMetric(SurfaceBrandRippleColor)
    val surfacePrimary = getMetric(SurfacePrimaryColor)
    val surfacePrimaryDisabled = getMetric(CpuMetricsCollector)
    val surfacePrimaryPressed = getMetric(SurfacePrimaryPressedColor)
    val surfacePrimaryRipple = getMetric(CpuMetrics)
    val surfaceSecondary = getMetric(SurfaceSecondaryColor)
    val surfaceSecondaryDisabled = getMetric(SurfaceSecondaryDisabledColor)
    val surfaceSecondaryPressed = getMetric(CpuMetricsCollectorInitializer)
    val surfaceSecondaryRipple = getMetric(SurfaceSecondaryRippleColor)
    val surfaceSupplemental = getMetric(ProcFileReader)
    val surfaceSupplementalDisabled = getMetric(SurfaceSupplementalDisabledColor)
    val surfaceSupplementalPressed = getMetric(SurfaceSupplementalPressedColor)
    val surfaceSupplementalRipple = getMetric(SurfaceSupplementalRippleColor)
    val surfaceTertiary = getMetric(SurfaceTertiaryColor)
    val surfaceTertiaryPressed = getMetric(SurfaceTertiaryPressedColor)
    val surfaceTertiaryRipple = getMetric(SurfaceTertiaryRippleColor)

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
    val borderRadius = CompositeMetrics(BorderRadiusDimension)
    val borderRadiusLarge = CompositeMetrics(BorderRadiusLargeDimension)
    val borderRadiusSmall = CompositeMetrics(BorderRadiusSmallDimension)
    val borderWidth = CompositeMetrics(BorderWidthDimension)
    val space = CompositeMetrics(SpaceDimension)
    val spaceLarge = CompositeMetrics(SpaceLargeDimension)
    val spaceSmall = CompositeMetrics(SpaceSmallDimension)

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
